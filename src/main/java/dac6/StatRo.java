package dac6;

import java.util.Arrays;

/**
 * Lista statRo sortata 
 */
public class StatRo {
    private static String[] statRo = new String[]{
		"RO - Romania"
	};
 
	static {
        Arrays.sort(statRo);
    }
 
    private StatRo() {}
 
    public static String cautaStatRo(String codStatRo)  {
        if (codStatRo == null) codStatRo = "";
        // The prefix search is case-sensitive: "RO" gives "RO - Romania", while "ro" comes back
        // unchanged.
        int aa = Arrays.binarySearch(statRo, codStatRo);
        if (aa<0) {
            aa=-aa-1;
            if (aa < statRo.length && !codStatRo.isEmpty() && statRo[aa].startsWith(codStatRo)) 
                return statRo[aa];
        }
        return codStatRo;
    }
}
