/*
 * Registers the dac6 declaration name and its date-version table with the shared PDF creator base,
 * and reports zip option 0.
 */
package dac6;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
    public final static String DECLARATION_name = "dac6";
    static private String[] _dateVersionTable = {"2019-01 P1.0.0 0 2019-11-18"};

    public PdfCreator() {
        initialize(DECLARATION_name, _dateVersionTable);
    }

    @Override
    public int getZipOption() {
        return 0;
    }
}
