/*
 * Resolves a state code to its full entry. A code that prefixes an entry, such as "RO", returns
 * "RO - Romania"; null yields "", and anything else is returned unchanged.
 */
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
        int poz = Arrays.binarySearch(statRo, codStatRo);
        if (poz<0) {
            poz=-poz-1;
            if (poz < statRo.length && !codStatRo.isEmpty() && statRo[poz].startsWith(codStatRo)) 
                return statRo[poz];
        }
        return codStatRo;
    }
}
