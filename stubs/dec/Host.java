/*
 * Stand-in for the program that loads declaration plug-ins: reads an XML declaration into an Info,
 * creates <declaration>.PdfCreator by name and has it write the PDF.
 * Start: Host <declaration> <xmlFile> <pdfFile>
 */
package dec;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pdf.Pdf;

public class Host {
    private Host() {}

    public static void main(String[] args) throws Exception {
        Info info = new Info();
        read(info, args[1], args[0]);
        Pdf pdf = (Pdf) Class.forName(args[0] + ".PdfCreator").getDeclaredConstructor().newInstance();
        String rez = pdf.createPdf(info, args[2], args[1], null);

        if (rez == null || rez.equals("")) System.out.println("OK");
        else System.out.println(rez);
    }

    /**
     * Reads xmlFile into info: the root element's attributes through setValue, and each element
     * whose name is a class of the declaration's package as an object of that class, listed under
     * the element's name in _collection in document order, each attribute in its "_" + name field.
     */
    public static void read(Info info, String xmlFile, String declaration) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile));
        NamedNodeMap rootAtt = document.getDocumentElement().getAttributes();
        for (int i = 0; i < rootAtt.getLength(); i++) {
            info.setValue(rootAtt.item(i).getNodeName(), rootAtt.item(i).getNodeValue());
        }
        NodeList elements = document.getElementsByTagName("*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            Class<?> cls;
            try {
                cls = Class.forName(declaration + "." + element.getTagName());
            } catch (ClassNotFoundException e) {
                continue;
            }
            Object obj = cls.getDeclaredConstructor().newInstance();
            NamedNodeMap att = element.getAttributes();
            for (int j = 0; j < att.getLength(); j++) {
                Node a = att.item(j);
                try {
                    Field field = cls.getDeclaredField('_' + a.getNodeName());
                    field.setAccessible(true);
                    field.set(obj, a.getNodeValue());
                } catch (NoSuchFieldException e) {
                    // an attribute with no such field is skipped
                }
            }
            info._collection.computeIfAbsent(element.getTagName(), k -> new ArrayList<>()).add(obj);
        }
    }
}
