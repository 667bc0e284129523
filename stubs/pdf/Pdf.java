/*
 * Stand-in for pdf.Pdf of the program that loads declaration plug-ins: what the program calls on a
 * declaration's PDF classes.
 */
package pdf;

import dec.Info;

public interface Pdf {
    /**
     * Draws the declaration's form into pdfFile, with xmlFile (and attFile when given) attached.
     * @return "" or null on success, else the error text
     */
    String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

    int getZipOption();
}
