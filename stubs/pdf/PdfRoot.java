/*
 * Stand-in for pdf.PdfRoot of the program that loads declaration plug-ins: the base of the Pdf_v
 * classes, drawing text and named form fields on A4 pages with Apache PDFBox. Points, x from the
 * left, y from the bottom; every y given or returned is the top of what is drawn.
 */
package pdf;

import dec.LogTrace;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;

public abstract class PdfRoot {
    private static final float MARGIN = 30.0f;
    private static final float TOP = PDRectangle.A4.getHeight() - MARGIN;
    private static final float RIGHT = PDRectangle.A4.getWidth() - 20.0f;
    private static final String FONTS = "/net/sf/jasperreports/fonts/dejavu/DejaVuSansCondensed";

    protected float defX, defY, defFontS;

    private String pdfFile, xmlFile, attFile;
    private byte[] xml;
    private PDDocument doc;
    private PDPage page;
    private PDPageContentStream cs;
    private PDAcroForm form;
    private PDFont[] fonts;  // regular, bold, oblique, bold oblique: options / 128
    private String fieldFont;

    public void setParams(String pdfFile, String xmlFile, String attFile) {
        this.pdfFile = pdfFile;
        this.xmlFile = xmlFile;
        this.attFile = attFile;
    }

    /**
     * Starts the document on its first page.
     * @param attach attaches xmlFile and attFile in finalizeDoc
     * @return "" or the error text
     */
    public String createDoc(boolean attach) {
        try {
            xml = attach ? Files.readAllBytes(Path.of(xmlFile)) : null;
        } catch (Throwable e) {
            return "eroare citire XML: " + e.toString() + LogTrace.errorText(e);
        }
        try {
            doc = new PDDocument();
            // The regular font is embedded whole, as form fields draw their values with it.
            fonts = new PDFont[] {font("", false), font("-Bold", true), font("-Oblique", true),
                    font("-BoldOblique", true)};
            form = new PDAcroForm(doc);
            PDResources dr = new PDResources();
            fieldFont = dr.add(fonts[0]).getName();
            form.setDefaultResources(dr);
            form.setDefaultAppearance("/" + fieldFont + " 0 Tf 0 g");
            doc.getDocumentCatalog().setAcroForm(form);
            newPage();
            defX = 20.0f;
            defFontS = 10.0f;
            return "";
        } catch (Throwable e) {
            return "eroare creare PDF: " + e.toString() + LogTrace.errorText(e);
        }
    }

    private PDFont font(String style, boolean subset) throws IOException {
        try (InputStream in = PdfRoot.class.getResourceAsStream(FONTS + style + ".ttf")) {
            return PDType0Font.load(doc, in, subset);
        }
    }

    private void newPage() throws IOException {
        if (cs != null) cs.close();
        page = new PDPage(PDRectangle.A4);
        doc.addPage(page);
        cs = new PDPageContentStream(doc, page);
        defY = TOP;
    }

    /** The y to draw at: y, or defY on a new page when a block of this height no longer fits. */
    private float top(Double y, float height) throws IOException {
        if (y != null) return y.floatValue();
        if (defY - height < MARGIN) newPage();
        return defY;
    }

    public float drawParag(String text) throws IOException {
        return drawParag(text, null, null, null, null);
    }

    public float drawParag(String text, Double x, Double y, Double width, Double height)
            throws IOException {
        return drawParag(text, x, y, width, height, 0);
    }

    public float drawParag(String text, Double x, Double y, Double width, Double height, int options)
            throws IOException {
        return drawParag(text, x, y, width, height, options, defFontS);
    }

    /**
     * Draws text wrapped at x + width, or at the right margin.
     * @param options 128 bold, 256 italic, 384 both
     * @return the y drawn at
     */
    public float drawParag(String text, Double x, Double y, Double width, Double height, int options,
            double fontSize) throws IOException {
        PDFont font = fonts[(options & 384) / 128];
        float size = (float) fontSize;
        float left = x == null ? defX : x.floatValue();
        float limit = width == null ? RIGHT - left : width.floatValue();
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.split("(?<= )")) {
            if (!line.isEmpty() && font.getStringWidth((line + word).stripTrailing()) / 1000 * size > limit) {
                lines.add(line.stripTrailing());
                line = word.stripLeading();
            } else {
                line += word;
            }
        }
        lines.add(line);
        float lineH = size * 1.2f;
        float at = top(y, lines.size() * lineH);
        float base = at - size;
        for (String l : lines) {
            cs.beginText();
            cs.setFont(font, size);
            cs.newLineAtOffset(left, base);
            cs.showText(l);
            cs.endText();
            base -= lineH;
        }
        defY = Math.min(defY, at - lines.size() * lineH);
        return at;
    }

    public float drawField(String name, String value, Double x, Double y, Double width)
            throws IOException {
        return drawField(name, value, x, y, width, null, 0);
    }

    /**
     * Adds the text field name holding value (null as ""), its box from (x, y - height) to (x + width, y).
     * @param options 1, 2, 4, 8 the bottom, top, left and right border; 16 aligns left, 32 centres,
     * else right; 1024 hidden and not printed
     * @return the y drawn at
     */
    public float drawField(String name, String value, Double x, Double y, Double width,
            Double height, int options) throws IOException {
        float h = height == null ? 15.0f : height.floatValue();
        float w = width.floatValue();
        float left = x == null ? defX : x.floatValue();
        float at = top(y, h);
        float bottom = at - h;
        float[][] borders = {{left, bottom, left + w, bottom}, {left, at, left + w, at},
            {left, bottom, left, at}, {left + w, bottom, left + w, at}};
        for (int i = 0; i < 4; i++) {
            if ((options & (1 << i)) != 0) {
                cs.moveTo(borders[i][0], borders[i][1]);
                cs.lineTo(borders[i][2], borders[i][3]);
                cs.stroke();
            }
        }
        PDTextField field = new PDTextField(form);
        field.setPartialName(name);
        if (value == null) value = "";
        // The value fits its box: no taller than the box allows, no wider than the box.
        float size = Math.min(defFontS, h * 0.7f);
        float valueW = fonts[0].getStringWidth(value) / 1000;
        if (valueW > 0) size = Math.min(size, (w - 4) / valueW);
        field.setDefaultAppearance("/" + fieldFont + " " + size + " Tf 0 g");
        field.setQ((options & 16) != 0 ? 0 : (options & 32) != 0 ? 1 : 2);
        PDAnnotationWidget widget = field.getWidgets().get(0);
        widget.setRectangle(new PDRectangle(left, bottom, w, h));
        widget.setPage(page);
        widget.setHidden((options & 1024) != 0);
        widget.setPrinted((options & 1024) == 0);
        page.getAnnotations().add(widget);
        form.getFields().add(field);
        field.setValue(value);
        defY = Math.min(defY, bottom);
        return at;
    }

    /**
     * Attaches xmlFile, and attFile when given, if createDoc was asked to, and saves to pdfFile.
     * @return "" or the error text
     */
    public String finalizeDoc() {
        try (PDDocument d = doc) {
            cs.close();
            if (xml != null) {
                Map<String, PDComplexFileSpecification> files = new TreeMap<>();
                attach(files, xmlFile, xml);
                if (attFile != null) attach(files, attFile, Files.readAllBytes(Path.of(attFile)));
                PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
                tree.setNames(files);
                PDDocumentNameDictionary names = new PDDocumentNameDictionary(d.getDocumentCatalog());
                names.setEmbeddedFiles(tree);
                d.getDocumentCatalog().setNames(names);
            }
            try (OutputStream out = Files.newOutputStream(Path.of(pdfFile))) {
                d.save(out);
            }
            return "";
        } catch (Throwable e) {
            return "eroare salvare PDF: " + e.toString() + LogTrace.errorText(e);
        }
    }

    private void attach(Map<String, PDComplexFileSpecification> files, String path, byte[] data)
            throws IOException {
        String name = new File(path).getName();
        PDEmbeddedFile ef = new PDEmbeddedFile(doc, new ByteArrayInputStream(data));
        ef.setSize(data.length);
        PDComplexFileSpecification fs = new PDComplexFileSpecification();
        fs.setFile(name);
        fs.setFileUnicode(name);
        fs.setEmbeddedFile(ef);
        fs.setEmbeddedFileUnicode(ef);
        files.put(name, fs);
    }
}
