// Stand-in for the declarations program's class pdf.PdfCreatorRoot (the host is not available here):
// picks the plug-in's form version by the declaration's period and loads its class by name.
package pdf;

import dec.Info;

public class PdfCreatorRoot {
	private String name;
	// un rand: "prima-perioada(AAAA-LL) versiune n data-aparitiei", cel mai vechi primul
	private String[] dateVersionTable;

	protected void initialize(String name, String[] dateVersionTable) {
		this.name = name;
		this.dateVersionTable = dateVersionTable;
	}

	public String createPdf(Info info, String fisPDF, String fisXML, String fisATT) {
		String perioada = info._an + "-" + (info._luna.length() == 1 ? "0" : "") + info._luna;
		String[] rand = null;
		for (String r : dateVersionTable)
			if (r.substring(0, 7).compareTo(perioada) <= 0)
				rand = r.split(" ");
		if (rand == null)
			return "eroare: nu exista formular PDF pentru perioada " + perioada;
		info._version = rand[1];
		try {
			PdfRoot pdf = (PdfRoot) getClass().getClassLoader().loadClass(name + ".Pdf_v" + rand[2])
					.getDeclaredConstructor().newInstance();
			return pdf.createPdf(info, fisPDF, fisXML, fisATT);
		} catch (ReflectiveOperationException e) {
			return "eroare incarcare formular PDF: " + e;
		}
	}
}
