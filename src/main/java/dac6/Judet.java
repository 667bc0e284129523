/*
 * Maps a county code to a county name through a table of "NN - Name" entries. The static block
 * sorts the table once at class load, which the binary search in cautaJudete relies on.
 */
package dac6;

import java.util.Arrays;

/**
 * Lista judete sortata 
 */
public class Judet {
    private static String[] judete = new String[] {
		"01 - Alba",
		"02 - Arad",
		"03 - Arges",
		"04 - Bacau",
		"05 - Bihor",
		"06 - Bistrita-Nasaud",
		"07 - Botosani",
		"08 - Brasov",
		"09 - Braila",
		"10 - Buzau",
		"11 - Caras-Severin",
		"51 - Calarasi",
		"12 - Cluj",
		"13 - Constanta",
		"14 - Covasna",
		"15 - Dambovita",
		"16 - Dolj",
		"17 - Galati",
		"52 - Giurgiu",
		"18 - Gorj",
		"19 - Harghita",
		"20 - Hunedoara",
		"21 - Ialomita",
		"22 - Iasi",
		"23 - Ilfov",
		"24 - Maramures",
		"25 - Mehedinti",
		"26 - Mures",
		"27 - Neamt",
		"28 - Olt",
		"29 - Prahova",
		"30 - Satu Mare",
		"31 - Salaj",
		"32 - Sibiu",
		"33 - Suceava",
		"34 - Teleorman",
		"35 - Timis",
		"36 - Tulcea",
		"37 - Vaslui",
		"38 - Valcea",
		"39 - Vrancea",
		"40 - Municipiul Bucuresti"
	};
 
     static {
         // Sorting is by string, so the 51 and 52 entries move after "40 - Municipiul Bucuresti".
         Arrays.sort(judete);
     }
 
     private Judet() {}
 
     /**
     * Cauta prin lista 
     * @param codJudet
     * @return numele judetului din lista ca Cluj, "" pentru null sau codul primit daca nu e gasit
     */
    public static String cautaJudete(String codJudet) {
        if (codJudet == null) return ("");
		// The one-digit "5" becomes "05", so it finds "05 - Bihor".
		if (codJudet.length()==1) codJudet = "0" + codJudet;
        int poz = Arrays.binarySearch(Judet.judete, codJudet);
        if (poz<0) {
            // A bare code like "12" sorts just before "12 - Cluj", so the insertion point names
            // the candidate entry, and substring(5) drops "12 - " to give "Cluj". An unknown "99"
            // lands past the end and is returned unchanged.
            poz=-poz-1;
            if (poz < Judet.judete.length && !codJudet.isEmpty() && Judet.judete[poz].startsWith(codJudet)) 
                return Judet.judete[poz].substring(5);
        }
        return codJudet;
    }
}
