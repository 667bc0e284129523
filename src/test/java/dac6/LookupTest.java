/*
 * Checks four static code lookups against fixed cases. A known code maps to its label, an unknown
 * code comes back as given, and a null or empty code gives the empty string.
 */
package dac6;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LookupTest {
    @Test
    void judet() {
        assertEquals("Bihor", Judet.cautaJudete("5"));
        assertEquals("Calarasi", Judet.cautaJudete("51"));
        // A county code with no match is returned exactly as it came in, with no padding.
        assertEquals("99", Judet.cautaJudete("99"));
        assertEquals("", Judet.cautaJudete(null));
        assertEquals("", Judet.cautaJudete(""));
    }

    @Test
    void tari() {
        assertEquals("BG -- Bulgaria", Tari.cautaTari("108"));
        assertEquals("AF -- Afganistan / Afghanistan", Tari.cautaTari("502"));
        // A country code with no match comes back zero-padded to three digits, so 7 gives 007.
        assertEquals("007", Tari.cautaTari("7"));
        assertEquals("", Tari.cautaTari(null));
    }

    @Test
    void statRo() {
        assertEquals("RO - Romania", StatRo.cautaStatRo("RO"));
        // Matching is case-sensitive: lower-case ro finds no label and is returned unchanged.
        assertEquals("ro", StatRo.cautaStatRo("ro"));
        assertEquals("", StatRo.cautaStatRo(null));
    }

    @Test
    void limbiEnRo() {
        assertEquals("ro - Romanian", LimbiEnRo.cautaLimbiEnRo("ro"));
        assertEquals("fr", LimbiEnRo.cautaLimbiEnRo("fr"));
        assertEquals("", LimbiEnRo.cautaLimbiEnRo(""));
    }
}
