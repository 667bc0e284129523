/*
 * Stand-in for pdf.PdfCreatorRoot of the program that loads declaration plug-ins: picks the
 * <declaration>.Pdf_v class for the declaration's period from the version table.
 */
package pdf;

import dec.Info;
import dec.LogTrace;

public abstract class PdfCreatorRoot implements Pdf {
    private String declarationName;
    private String[] dateVersionTable;

    /**
     * @param declarationName the package of the Pdf_v classes
     * @param dateVersionTable rows "period version index date", period as yyyy-mm, oldest first
     */
    protected void initialize(String declarationName, String[] dateVersionTable) {
        this.declarationName = declarationName;
        this.dateVersionTable = dateVersionTable;
    }

    @Override
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
        String perioada = info._an + "-" + (info._luna.length() == 1 ? "0" : "") + info._luna;
        String[] rand = null;
        for (String r : dateVersionTable) {
            String[] col = r.split(" ");
            if (col[0].compareTo(perioada) <= 0) rand = col;
        }
        if (rand == null) return "eroare: nu exista versiune PDF pentru perioada " + perioada;
        try {
            Pdf pdf = (Pdf) Class.forName(declarationName + ".Pdf_v" + rand[2])
                    .getDeclaredConstructor().newInstance();
            info._version = rand[1];
            return pdf.createPdf(info, pdfFile, xmlFile, attFile);
        } catch (ReflectiveOperationException e) {
            return "eroare creare PDF: " + e.toString() + LogTrace.errorText(e);
        }
    }
}
