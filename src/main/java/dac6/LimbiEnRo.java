package dac6;

import java.util.Arrays;

/**
 * Lista limbi sortata 
 */
public class LimbiEnRo {
    private static String[] limbiEnRo = new String[]{
		"en - English",
		"ro - Romanian"
	};
 
	static {
        Arrays.sort(limbiEnRo);
    }
 
    private LimbiEnRo() {}
 
    /**
     * Cauta prin lista 
     * @param codLimbiEnRo
     * @return text din lista ca ro - Romanian
     */
    public static String cautaLimbiEnRo(String codLimbiEnRo)  {
        if (codLimbiEnRo == null) codLimbiEnRo = "";
        // Returns the whole entry, so "ro" gives "ro - Romanian"; null becomes "" and an unmatched
        // code comes back unchanged.
        int poz = Arrays.binarySearch(limbiEnRo, codLimbiEnRo);
        if (poz<0) {
            poz=-poz-1;
            if (poz < limbiEnRo.length && !codLimbiEnRo.isEmpty() && limbiEnRo[poz].startsWith(codLimbiEnRo)) 
                return limbiEnRo[poz];
        }
        return codLimbiEnRo;
    }
}
