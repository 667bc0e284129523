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
        int aa = Arrays.binarySearch(limbiEnRo, codLimbiEnRo);
        if (aa<0) {
            aa=-aa-1;
            if (aa < limbiEnRo.length && !codLimbiEnRo.isEmpty() && limbiEnRo[aa].startsWith(codLimbiEnRo)) 
                return limbiEnRo[aa];
        }
        return codLimbiEnRo;
    }
}
