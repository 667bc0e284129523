package dac6;

/**
 * Elementul DeclarPersJurid al declaratiei, o persoana juridica declaranta
 */
public class DeclarPersJurid {
    public String _denumireDeclarant, _langDenumireDeclarant;
}
