package dac6;

/**
 * Elementul DAC6 al declaratiei, citit de Pdf_v0 prin getProdFields
 */
public class DAC6 {
    public String _tipDeclarant, _prenumeDeclarant, _numeDeclarant, _dataNastereDeclarant,
            _locNastereDeclarant, _statTinDeclarant, _numeIntocmit, _functieIntocmit;
}
