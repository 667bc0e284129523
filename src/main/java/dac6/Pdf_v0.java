/*
 * Renders the DAC6 declaration as a PDF form. createPdf opens the document through inherited
 * PdfRoot helpers, then draws labels and fields from top to bottom. Header values come from Info,
 * and detail values are read by reflection from the objects in info._collection. Placement flows
 * through the inherited defY cursor and the y that each draw call returns, so the order of the
 * calls sets the layout. Any error ends the method with a text message; otherwise the result of
 * finalizeDoc is returned.
 */
package dac6;

import dec.Info;
import dec.LogTrace;

import java.lang.reflect.Field;
import java.util.List;

import pdf.Pdf;
import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot implements Pdf {
    private int eticheta = 0;
    private static final float H_END_1 = 400.0f;
    private static String _newLine = java.lang.System.getProperty("line.separator");
    
    @Override
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
        setParams(pdfFile, xmlFile, attFile);  // params for pdf_root
        String txt = "";
        try {
            // createDoc reports failure as a non-empty string, which is returned at once. Only
            // null or "" lets drawing start.
            txt = this.createDoc(true);
            if (txt == null || txt.equals("")) {}
            else return txt;
            
            // Later calls that pass null for y take their row from the inherited defY, so each
            // reduction of defY below leaves extra vertical space.
            defFontS = 10.0f;
            defX = 20.0f;
            defY = defY - 10.0f;

            
            // Drawing an empty paragraph yields the current row. Both title lines use it
            // explicitly, the second 15 below the first at x 190.
            double y = this.drawParag("");

            drawParag("Declaraţie privind aranjamentele transfrontaliere", 
                                190.0, y, null, null, 128, 15.0);
            y = y - 15.0; 
            drawParag("care fac obiectul raportării", 
                                190.0, y, null, null, 128, 15.0);
            defY = defY - 20.0f;
            
            y = drawParag("DAC6", 
                                40.0, null, null, null, 128, 24.0);
            
            // Anul, Numarul etc
            y = drawParag("Anul", 
                                200.0, null, null, null, 384, 12.0);
           
            // The year field sits 20 below the Anul row. The arrangement-count label shares that
            // row at x 250, with its field beneath at x 310.
            drawField("an_r", info._an, // an
                                200.0, y - 20.0, 30.0, null, 47);

            // nr de aranjamente
            drawParag("Numărul de aranjamente declarate", 
                                250.0, y, null, null, 384, 12.0);

            // This shows info._sumaControl, the same value printed again as totalPlata_A near the
            // bottom.
            drawField("cntAranjament", info._sumaControl, // Numar aranjamente
                               310.0, y - 20.0, 40.0, null, 15);
            
            // Date desp declarant
            y = drawParag("I. DATE DESPRE DECLARANT", 
                                 20.0, null, null, null, 128, 12.0);

            y = drawParag("A. Tipul persoanei şi date de identificare", 
                                20.0, y - 20.0, null, null, 128, 12.0);

            // Only the first DAC6 object is read. A missing key or an empty list throws, and the
            // catch below turns that into the error text.
            List<Object> colDAC6 = (List<Object>)info._collection.get("DAC6");
            Object objDAC6 = colDAC6.get(0);
            String tipDeclarant = getProdFields(objDAC6, "tipDeclarant");
            
            // tipDeclarant1 at x 95 sits beside the legal-person label and tipDeclarant2 at x 185
            // beside the natural-person label. Value 1 marks the second box and any other value
            // marks the first; both boxes share the y returned by the first call.
            if (tipDeclarant.equals("1")) {
                y = drawField("tipDeclarant1",
                    "",
                    95.0, null, 10.0, 10.0, 15);

                drawField("tipDeclarant2",
                    "X",
                    185.0, y, 10.0, 10.0, 15);
            } else {
                y = drawField("tipDeclarant1",
                    "X",
                    95.0, null, 10.0, 10.0, 15);

                drawField("tipDeclarant2",
                    "",
                    185.0, y, 10.0, 10.0, 15);
            }
            
            drawParag("Persoana juridică", 20.0, y, null, null);
            drawParag("Persoana fizică", 120.0, y, null, null);

            // Only "2" takes the legal-entity branch. A value such as "", or an error text from
            // getProdFields, marks the legal-person box but draws the natural-person fields.
            if (tipDeclarant.equals("2")) {
                List<Object> colDeclarPersJurid = (List<Object>)info._collection.get("DeclarPersJurid");
                Object objDeclarPersJurid = null;
                
                for (int iDeclarPersJurid=0; iDeclarPersJurid < colDeclarPersJurid.size(); iDeclarPersJurid++) {
                    objDeclarPersJurid = colDeclarPersJurid.get(iDeclarPersJurid);
                    // Each entity gets its own bordered frame, and the index suffix keeps field
                    // names unique. The frame's returned y anchors the rows at 5, 25, 45 and 65
                    // below it.
                    y = drawField("chenar_declarPersJurid" + iDeclarPersJurid,
                            "",
                            15.0, null, 550.0, 80.0, 15);

                   drawParag("Denumire", 20.0, y - 5.0, null, null);

                   drawField("denumireDeclarant" + iDeclarPersJurid, 
                                    getProdFields(objDeclarPersJurid, "denumireDeclarant"), 
                                    20.0, y - 25.0, 540.0, null, 31);

                    drawParag("Limba", 20.0, y - 45.0, null, null);

                    // "ro" prints as "ro - Romanian"; an unknown code prints unchanged.
                    drawField("langDenumireDeclarant1" + iDeclarPersJurid, 
                                LimbiEnRo.cautaLimbiEnRo(getProdFields(objDeclarPersJurid, "langDenumireDeclarant")),
                                20.0, y - 65.0, 75.0, null, 31);
                    
                    defY = defY - 5.0f;
                }
            } else { // pers fizica
                // Labels sit on two rows 40 apart, each with its field 20 below.
                y = this.drawParag("Prenume", 
                                20.0, null, null, null);

                drawField("Prenume", getProdFields(objDAC6, "prenumeDeclarant"), 
                                20.0, y - 20.0, 250.0, null, 31);

                this.drawParag("Nume", 
                                290.0, y, null, null);

                drawField("Nume", getProdFields(objDAC6, "numeDeclarant"), 
                                290.0, y - 20.0, 270.0, null, 31);

                this.drawParag("Data naşterii", 
                                20.0, y - 40.0, null, null);

                drawField("dataNastereDeclarant", getProdFields(objDAC6, "dataNastereDeclarant"), 
                                20.0, y - 60.0, 60.0, null, 31);

                this.drawParag("Locul naşterii", 
                                    90.0, y - 40.0, null, null);

                drawField("locNastereDeclarant", getProdFields(objDAC6, "locNastereDeclarant"), 
                                90.0, y - 60.0, 470.0, null, 31);
            }
            
            defY = defY - 15.0f;
            // Nr de identificare fiscala
            drawParag("Identificare fiscală (TIN)", 
                               20.0, null, null, null, 128, 10.0);
    
            y = drawParag("Statul care a emis TIN", 
                               20.0, null, null, null);
             
            // "RO" expands to "RO - Romania". The TIN itself comes from info._cif, not from the
            // DAC6 object.
            drawField("statTinDeclarant", StatRo.cautaStatRo(getProdFields(objDAC6, "statTinDeclarant")), // Statul
                               20.0, y - 20.0, 300.0, null, 31);

            drawParag("Numărul de identificare fiscală", 330.0, y, null, null);
             
            drawField("cif", info._cif,
                                330.0, y - 20.0, 150.0, null, 31);

            defY = defY - 20.0f;
            
             drawField("linie_sf", " ",
                                20.0, null, 545.0, 5.0, 1);
             
            defY = defY - 15.0f;
             drawParag("Sub sancţiunile aplicate faptei de fals în acte publice, declar că datele înscrise în acest "
                     + "formular sunt corecte şi complete.", 
                       20.0, null, null, null, 128, 11.0);
             
             
            // Three column labels share this row. Their fields sit 20 lower at x 20, 245 and 405,
            // and the signature field holds only a space.
            y = drawParag("Prenumele şi numele persoanei care face declaraţia", 
                           20.0, null, null, null, 256); 
            drawParag("Funcţia/ calitatea", 245.0, y, null, null, 256);
            drawParag("Semnătura", 405.0, y, null, null, 256);
             
             
            this.drawField("numeIntocmit", 
                                getProdFields(objDAC6, "numeIntocmit"),
                                20.0, y - 20.0, 215.0, null, 31);

            this.drawField("functieIntocmit", 
                                getProdFields(objDAC6, "functieIntocmit"), 
                                245.0, y - 20.0, 150.0, null, 31);

             this.drawField("semnatura", 
                                " ", 
                                405.0, y - 20.0, 150.0, null, 15);
             
            defY = defY - 20.0f;
             
            this.drawParag("Organ fiscal _________________________________________________________________________");
             
            y = this.drawParag("Număr înregistrare ________________________________ Data înregistrării _____________________");
            
            this.drawParag("Numele persoanei care a verificat ________________________________________________________");
             

             
            defY = defY - 10.0f;
            // universalCode at x 140 and totalPlata_A at x 445 both reuse this row, because the
            // paragraph drawn in between does not update y. With the test data, universalCode
            // prints DAC6_J1.0.0.
            y = this.drawParag("Declaraţie_Versiune", 
                                    null, null, 130.0, null, 0);
            this.drawField("universalCode", 
                                "DAC6_" + info._version,
                                140.0, y, 100.0);

            
            
            this.drawParag("Cod M.F.P. 14.13.01.02/f                                                               Numar de operator de date cu caracter personal 759",
                                    null, null, null, null, 0, 8.0);

            this.drawField("totalPlata_A", 
                                info._sumaControl,  
                                445.0, y, 80.0, null, 1024);
                        
            // This field's return value becomes the new defY.
            defY = drawField("d_rec", 
                                info._rec,  
                                null, null, 20.0, 0.0, 1024);

            defY = defY - 60;
        } catch (Throwable e) {
            // Any exception or error from drawing skips finalizeDoc and returns a non-empty
            // message with the exception and its trace text.
            return "eroare scriere PDF: " + e.toString() + dec.LogTrace.errorText(e);
        }

        return finalizeDoc();
    }
    
    @Override
    public int getZipOption() {
        return -1;
    }    
    
    private void drawfield(String anFiscal, String value, double w, Object object, Object object0, Object object1, int O_BORDER) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    private void drawField(String an_fiscal, Info info, double x, double y, double width,
                    double height, int O_BORDER1) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Cauta in produsul curent campul name
     * @param produs
     * @param name
     * @return valoarea din camp, "" daca e null sau textul erorii
     */
    private String getProdFields(Object produs, String name)  {
        // Reads the field "_" plus name, so tipDeclarant reads _tipDeclarant. A null value gives
        // "". A missing field, a non-String value or a null produs gives the exception's toString,
        // which is then drawn as the field text.
        try {
            Field field = produs.getClass().getDeclaredField('_' + name);
            field.setAccessible(true);
            String fld = (String)field.get(produs);
            if (fld != null) return fld;
            else return "";
        } catch (Throwable ex) {
            return ex.toString();
        }
    }
    
    /**
     * Verifica parintele 
     * @param crt curent 
     * @param parinte
     * @return true daca idParinte din crt difera de id-ul lui parinte
     */
    private boolean altParinte(Object crt, Object parinte) throws Throwable {
        long idRef = (long)crt.getClass().getDeclaredField("__idParinte").get(crt);
        long idParinte = (long)parinte.getClass().getDeclaredField("__id").get(parinte);
        if (idRef != idParinte) 
            return true;
        return false;
    }
    
    /**
     * test
     * @param args
     */
    public static void main(String[] args) throws Exception {
        // The assignments below override whatever Host.read left in these fields. createPdf reads
        // only _an, _sumaControl, _cif, _version, _rec and _collection, and _cif ends as 1254689.
        Info info = new Info();
        dec.Host.read(info, "test/dac6.xml", "dac6");
        // fac surogat pt info
        info._luna = "12";
        info._an = "2020"; 
        info._sumaControl = "1111";
        info._cif = "1111";
        info._denumire = "Harry Potter inc.";
        info._telefon = "0700000000";
        info._cif = "1254689";
        info._fax = "1254689";
        info._numeDeclar = "voldemort";
        info._prenumeDeclar = "abcd"; 
        info._functieDeclar = "director"; 
        info._adresa = "19";
        info.setValue("tip_act", "1");
        info._version = "J1.0.0";

        Pdf_v0 pdf = new Pdf_v0();
        String rez = pdf.createPdf(info, "test/dac6.pdf", "test/dac6.xml", null);
        
        // createPdf signals success with null or "", so any other result is the error text.
        if (rez == null || rez.equals("")) System.out.println("OK"); 
        else System.out.println(rez);
    }
}
