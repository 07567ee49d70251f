// Stand-in for the declarations program's class dec.Info (the host is not available here):
// only the members that the s1122 plug-in reads, plus setValue, the host's way of putting the values in.
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info {
	public String _sumaControl, _luna, _an, _denumire, _adresa, _telefon, _cif, _fax, _mail;
	public String _prenumeDeclar, _numeDeclar, _functieDeclar, _version;

	private final Map<String, String> values = new HashMap<>();

	// valoarea declaratiei cu numele dat, null cand nu o are
	public String getValue(String name) {
		return values.get(name);
	}

	public void setValue(String name, String value) {
		values.put(name, value);
	}
}
