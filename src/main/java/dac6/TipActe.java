/*
 * Keeps a private list of numbered document types, sorted once at class load.
 */
package dac6;

import java.util.Arrays;

public class TipActe {

    private static String[] tipActe = new String[]{
        "1- BI",
        "2- CI",
        "3- Pasaport",
        "4- Permis de munca"
    };

    static {
        Arrays.sort(tipActe);

    }
}
