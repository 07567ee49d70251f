// Stand-in for the declarations program's class pdf.PdfRoot (the host is not available here):
// only the members that the form versions call; OpenPDF makes the PDF.
// Pozitiile sunt puncte pe pagina A4, y creste de jos in sus.
package pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot {
	protected double defX = 40, defY = 820, defH = 13, defW = 100;
	protected float defFontS = 10;
	protected int defOptions = 0;
	protected String fisPDF, fisXML, fisATT;

	private Document doc;
	private PdfWriter writer;
	private BaseFont font, fontBold;

	public abstract String createPdf(Info info, String fisPDF, String fisXML, String fisATT);

	protected void setParams(String fisPDF, String fisXML, String fisATT) {
		this.fisPDF = fisPDF;
		this.fisXML = fisXML;
		this.fisATT = fisATT;
	}

	// deschide documentul A4 scris in fisPDF; "" cand e deschis, altfel textul erorii
	protected String createDoc(boolean landscape) {
		try {
			font = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			fontBold = BaseFont.createFont(BaseFont.HELVETICA_BOLD, BaseFont.CP1250, BaseFont.NOT_EMBEDDED);
			doc = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
			writer = PdfWriter.getInstance(doc, new FileOutputStream(fisPDF));
			doc.open();
			return "";
		} catch (Exception e) {
			return "eroare creare PDF: " + e;
		}
	}

	protected double drawParag(String s) {
		return drawParag(s, null);
	}

	protected double drawParag(String s, Double x) {
		return drawParag(s, x, null);
	}

	protected double drawParag(String s, Double x, Double y) {
		return drawParag(s, x, y, null, null, defOptions);
	}

	// linia cu textul s; intoarce y-ul bazei ei
	protected double drawParag(String s, Double x, Double y, Double w, Double h, int options) {
		double bottom = bottom(y, h != null ? h : defH);
		PdfContentByte cb = writer.getDirectContent();
		cb.beginText();
		cb.setFontAndSize((options & 128) != 0 ? fontBold : font, defFontS);
		cb.setTextMatrix((float) (x != null ? x : defX), (float) bottom + 2);
		cb.showText(s);
		cb.endText();
		return bottom;
	}

	// camp de formular (AcroForm) asezat ca o linie din drawParag; intoarce y-ul bazei lui
	protected double drawField(String name, String value, Double x, Double y, Double w, Double h, int options)
			throws IOException, DocumentException {
		double height = h != null ? h : defH;
		double bottom = bottom(y, height);
		double left = x != null ? x : defX;
		double top = bottom + height;
		TextField field = new TextField(writer, new Rectangle((float) left, (float) bottom,
				(float) (left + (w != null ? w : defW)), (float) top), name);
		field.setText(value);
		field.setFont(font);
		field.setFontSize(defFontS);
		if ((options & Rectangle.BOX) != 0) {
			field.setBorderWidth(1);
			field.setBorderColor(java.awt.Color.BLACK);
		}
		if ((options & 32) != 0)
			field.setAlignment(Element.ALIGN_CENTER);
		if ((options & 1024) != 0)
			field.setVisibility(TextField.HIDDEN);
		writer.addAnnotation(field.getTextField());
		return bottom;
	}

	// fara y, linia vine sub defY si defY coboara la baza ei
	private double bottom(Double y, double h) {
		if (y != null)
			return y;
		defY -= h;
		return defY;
	}

	// ataseaza fisXML (si fisATT) si inchide documentul; "" sau textul erorii
	protected String finalizeDoc() {
		try {
			attach(fisXML);
			if (fisATT != null)
				attach(fisATT);
			return "";
		} catch (Exception e) {
			return "eroare atasare fisier la PDF: " + e;
		} finally {
			doc.close();
		}
	}

	// fisierul e atasat sub numele lui
	private void attach(String fis) throws IOException {
		String nume = new File(fis).getName();
		writer.addFileAttachment(nume, null, fis, nume);
	}
}
