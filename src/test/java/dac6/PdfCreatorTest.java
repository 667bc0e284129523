/*
 * Runs the dac6 PdfCreator end to end and checks the PDFs it writes. Each test reads an XML
 * declaration into an Info through Host.read, has PdfCreator write a PDF into a temporary
 * directory, then reopens the PDF with PDFBox and checks form fields by name. An empty result
 * string means success, while an error comes back as text and leaves no file. Repeated
 * DeclarPersJurid elements fill fields suffixed with their index, so the second one fills
 * denumireDeclarant1 and langDenumireDeclarant11.
 */
package dac6;

import static org.junit.jupiter.api.Assertions.*;

import dec.Host;
import dec.Info;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PdfCreatorTest {
    @TempDir
    Path dir;

    /** As the loading program does: reads the XML into an Info and hands it to PdfCreator. */
    private String create(String xmlFile, Path pdf) throws Exception {
        Info info = new Info();
        Host.read(info, xmlFile, "dac6");
        return new PdfCreator().createPdf(info, pdf.toString(), xmlFile, null);
    }

    /**
     * Always writes to d.xml and d.pdf in the temporary directory, so tests that use this overload
     * reopen dir/d.pdf.
     */
    private String create(String xml) throws Exception {
        Path xmlFile = dir.resolve("d.xml");
        Files.writeString(xmlFile, xml);
        return create(xmlFile.toString(), dir.resolve("d.pdf"));
    }

    /**
     * PDAcroForm.getField returns null for an unknown name, so a missing field ends the test with
     * a NullPointerException, not an assertion message.
     */
    private static String value(PDAcroForm form, String name) {
        return form.getField(name).getValueAsString();
    }

    @Test
    void legalEntitiesFromTheShippedXml() throws Exception {
        Path pdf = dir.resolve("dac6.pdf");
        // The path is relative to the working directory, so the test must be run from the project
        // root.
        assertEquals("", create("test/dac6.xml", pdf));
        try (PDDocument doc = Loader.loadPDF(pdf.toFile())) {
            PDAcroForm form = doc.getDocumentCatalog().getAcroForm();
            assertNotNull(form.getField("chenar_declarPersJurid1"));
            assertEquals("Societatea Exemplu SRL", value(form, "denumireDeclarant0"));
            assertEquals("Example Holding Ltd", value(form, "denumireDeclarant1"));
            assertEquals("ro - Romanian", value(form, "langDenumireDeclarant10"));
            assertEquals("en - English", value(form, "langDenumireDeclarant11"));
            assertEquals("X", value(form, "tipDeclarant1"));
            assertEquals("RO - Romania", value(form, "statTinDeclarant"));
            assertEquals("1254689", value(form, "cif"));
            assertEquals("2020", value(form, "an_r"));
            assertEquals("2", value(form, "cntAranjament"));
            assertEquals("Ion Popescu", value(form, "numeIntocmit"));
            assertEquals("DAC6_P1.0.0", value(form, "universalCode"));
            // These widgets are hidden and not printed, yet they keep their values: d_rec still
            // reads 1.
            for (String hidden : new String[] {"d_rec", "totalPlata_A"}) {
                PDAnnotationWidget widget = form.getField(hidden).getWidgets().get(0);
                assertTrue(widget.isHidden() && !widget.isPrinted(), hidden);
            }
            assertEquals("1", value(form, "d_rec"));
            // The XML is embedded under its bare file name, since PdfRoot.attach keys each entry
            // by File.getName.
            assertTrue(doc.getDocumentCatalog().getNames().getEmbeddedFiles().getNames()
                    .containsKey("dac6.xml"));
        }
    }

    @Test
    void personDeclaring() throws Exception {
        assertEquals("", create("<DAC6 an=\"2020\" luna=\"3\" tipDeclarant=\"1\" prenumeDeclarant=\"Ana\""
                + " numeDeclarant=\"Pop\" dataNastereDeclarant=\"1980-01-02\" locNastereDeclarant=\"Cluj\"/>"));
        try (PDDocument doc = Loader.loadPDF(dir.resolve("d.pdf").toFile())) {
            PDAcroForm form = doc.getDocumentCatalog().getAcroForm();
            assertEquals("Ana", value(form, "Prenume"));
            assertEquals("Pop", value(form, "Nume"));
            assertEquals("1980-01-02", value(form, "dataNastereDeclarant"));
            assertEquals("Cluj", value(form, "locNastereDeclarant"));
            // With tipDeclarant 1 in this XML, box 2 holds X, box 1 stays empty, and no
            // legal-entity frame is drawn.
            assertEquals("", value(form, "tipDeclarant1"));
            assertEquals("X", value(form, "tipDeclarant2"));
            assertNull(form.getField("chenar_declarPersJurid0"));
        }
    }

    @Test
    void errorsComeBackAsTextWithNoPdf() throws Exception {
        // A root element other than DAC6 must fail as error text, and d.pdf must not be created.
        assertTrue(create("<Alta an=\"2020\" luna=\"3\"/>").startsWith("eroare scriere PDF"));
        assertFalse(Files.exists(dir.resolve("d.pdf")));
        // A period built from an 2018 and luna 12 must fail as well, again without leaving a file.
        assertTrue(create("<DAC6 an=\"2018\" luna=\"12\" tipDeclarant=\"1\"/>").startsWith("eroare"));
        assertFalse(Files.exists(dir.resolve("d.pdf")));
    }

    @Test
    void manyLegalEntitiesGoOnASecondPage() throws Exception {
        // Eight legal entities do not fit on one A4 page. PdfRoot.top starts a new page when the
        // next block would reach below the 30-point bottom margin.
        String xml = "<DAC6 an=\"2020\" luna=\"3\" tipDeclarant=\"2\">"
                + "<DeclarPersJurid denumireDeclarant=\"SC\"/>".repeat(8) + "</DAC6>";
        assertEquals("", create(xml));
        try (PDDocument doc = Loader.loadPDF(dir.resolve("d.pdf").toFile())) {
            PDAcroForm form = doc.getDocumentCatalog().getAcroForm();
            assertEquals(2, doc.getNumberOfPages());
            // The page is located by the identity of the widget's page in the page tree, so entity
            // 0 lands on page 0 and entity 7 on page 1, together with its name field.
            assertEquals(0, doc.getPages().indexOf(form.getField("chenar_declarPersJurid0").getWidgets().get(0).getPage()));
            assertEquals(1, doc.getPages().indexOf(form.getField("chenar_declarPersJurid7").getWidgets().get(0).getPage()));
            assertEquals(1, doc.getPages().indexOf(form.getField("denumireDeclarant7").getWidgets().get(0).getPage()));
        }
    }

    @Test
    void pdfV0MainWritesTestPdf() throws Exception {
        // System.out is swapped so that what main prints can be captured. It is restored in
        // finally so that later output is not lost.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // main writes test/dac6.pdf in the project directory rather than in the temporary one,
            // and that file is reopened below.
            Pdf_v0.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("OK", printed.toString().trim());
        try (PDDocument doc = Loader.loadPDF(new File("test/dac6.pdf"))) {
            PDAcroForm form = doc.getDocumentCatalog().getAcroForm();
            assertEquals("Example Holding Ltd", value(form, "denumireDeclarant1"));
            assertEquals("DAC6_J1.0.0", value(form, "universalCode"));
        }
    }
}
