/*
 * Checks s1122.PdfCreator end to end. Each test builds a dec.Info with fixed company data and
 * writes a placeholder XML into a temporary folder. It then creates the PDF there and reads it
 * back with OpenPDF to compare form fields and embedded-file names. An empty result string means
 * success; any other string is error text.
 */
package s1122;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

class PdfCreatorTest {
	@TempDir
	Path dir;

	/**
	 * Only the year, the month and the _fax value vary between tests; the fixed values are the
	 * ones the tests read back from the form fields.
	 */
	private Info info(String an, String luna, String fax) {
		Info info = new Info();
		info._an = an;
		info._luna = luna;
		info._fax = fax;
		info._denumire = "FIRMA SRL";
		info._cif = "123456";
		info._telefon = "J08/1/2011";
		info.setValue("d_modif", "1");
		info.setValue("d_trim", "3");
		info.setValue("data_S", "30.06.2018");
		info.setValue("caenE", "4690");
		info.setValue("capitaluri_total", "5000");
		return info;
	}

	/**
	 * Returns the text from createPdf: an empty string on success, otherwise the error.
	 */
	private String create(Info info, String pdf, String att) throws IOException {
		Path xml = Files.writeString(dir.resolve("s1122.xml"), "<s1122/>");
		return new PdfCreator().createPdf(info, dir.resolve(pdf).toString(), xml.toString(), att);
	}

	private static Set<String> attached(PdfReader reader) {
		// Keys of the catalog's EmbeddedFiles name tree, which are the names the attachments were
		// stored under.
		return PdfNameTree.readTree(reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES)).keySet();
	}

	@Test
	void form2011ForItsLastMonth() throws IOException {
		// Period 2018-05 must still use the form with universal code S1122_P1.1.1; the next test
		// shows that the code changes from 2018-06.
		assertEquals("", create(info("2018", "5", "13"), "v0.pdf", null));
		PdfReader reader = new PdfReader(dir.resolve("v0.pdf").toString());
		AcroFields fields = reader.getAcroFields();
		assertEquals("FIRMA SRL", fields.getField("den"));
		assertEquals("123456", fields.getField("cif"));
		assertEquals("J08/1/2011", fields.getField("reg"));
		assertEquals("5000", fields.getField("capitaluri"));
		assertEquals("Alte unitati economice de stat netransformate în SC sau regii autonome", fields.getField("forma_proprietate"));
		assertEquals("S1122_P1.1.1", fields.getField("universalCode"));
		assertEquals(Set.of("s1122.xml"), attached(reader));
	}

	@Test
	void form2018FromItsFirstMonth() throws IOException {
		Path att = Files.writeString(dir.resolve("anexa.txt"), "anexa");
		assertEquals("", create(info("2018", "6", "16"), "v1.pdf", att.toString()));
		PdfReader reader = new PdfReader(dir.resolve("v1.pdf").toString());
		AcroFields fields = reader.getAcroFields();
		assertEquals("3", fields.getField("d_trim"));
		// A d_modif value of "1" is expected to show in the PDF as an X mark.
		assertEquals("X", fields.getField("d_modif"));
		assertEquals("30.06.2018", fields.getField("data_S"));
		assertEquals("4690", fields.getField("caenE"));
		assertEquals("Alte unitati economice de stat netransformate in societati sau regii autonome", fields.getField("forma_proprietate"));
		assertEquals("S1122_P2.0.2", fields.getField("universalCode"));
		// The optional attachment is embedded next to the XML under its own file name.
		assertEquals(Set.of("s1122.xml", "anexa.txt"), attached(reader));
	}

	@Test
	void errorsAndUnknownOwnership() throws IOException {
		// 2010-12 comes before every form period, so the result names that period and no PDF file
		// is left behind.
		String rez = create(info("2010", "12", "35"), "old.pdf", null);
		assertTrue(rez.contains("2010-12"), rez);
		assertFalse(Files.exists(dir.resolve("old.pdf")));

		Info fara = info("2024", "6", "35");
		fara.setValue("d_modif", null);
		// A null d_modif makes the writing step fail, and the error text starts with this prefix.
		assertTrue(create(fara, "fara.pdf", null).startsWith("eroare scriere PDF:"));

		// The folder "lipsa" does not exist, so the output file cannot be opened and an error
		// string is expected.
		assertNotEquals("", create(info("2024", "6", "35"), "lipsa/out.pdf", null));

		// An unrecognised _fax value still gives a PDF, but forma_proprietate is left empty.
		assertEquals("", create(info("2024", "6", "x"), "x.pdf", null));
		assertEquals("", new PdfReader(dir.resolve("x.pdf").toString()).getAcroFields().getField("forma_proprietate"));
	}
}
