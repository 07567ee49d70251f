// Example start that plays the declarations program's part (the host is not available here):
// reads the declaration's XML, fills dec.Info and asks the s1122 plug-in for the PDF.
// Folosire: Integrator DECLARATIE.xml IESIRE.pdf [ATASAMENT]

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import dec.Info;

public class Integrator {

	public static void main(String[] args) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(args[0])).getDocumentElement();
		Info info = new Info();
		NamedNodeMap atribute = root.getAttributes();
		for (int i = 0; i < atribute.getLength(); i++)
			info.setValue(atribute.item(i).getNodeName(), atribute.item(i).getNodeValue());
		info._luna = info.getValue("luna");
		info._an = info.getValue("an");
		info._sumaControl = info.getValue("totalPlata_A");
		info._denumire = info.getValue("den");
		info._adresa = info.getValue("adresa");
		info._telefon = info.getValue("telefon");
		info._cif = info.getValue("cif");
		info._fax = info.getValue("forma_proprietate");
		info._mail = info.getValue("caen");
		info._prenumeDeclar = info.getValue("nume_admin");
		info._numeDeclar = info.getValue("nume_intocmit");
		info._functieDeclar = info.getValue("calitatea");

		String rez = new s1122.PdfCreator().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
		if (rez != null && !rez.equals("")) {
			System.out.println(rez);
			System.exit(1);
		}
		System.out.println("PDF creat: " + args[1]);
	}
}
