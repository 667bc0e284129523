/*
 * Stand-in for dec.Info of the program that loads declaration plug-ins: the declaration's data that
 * the program hands to a plug-in, with only the members that the dac6 files call.
 */
package dec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Info {
    public String _an, _luna, _sumaControl, _cif, _denumire, _telefon, _fax, _numeDeclar,
            _prenumeDeclar, _functieDeclar, _adresa, _version, _rec;
    /** Element name to the list of that element's objects, in document order. */
    public Map<String, List<Object>> _collection = new HashMap<>();

    /**
     * Seteaza campul "_" + name
     * @param name
     * @param value
     */
    public void setValue(String name, String value) {
        try {
            getClass().getField('_' + name).set(this, value);
        } catch (ReflectiveOperationException e) {
            // a name that Info has no field for is left alone
        }
    }
}
