/*
 * Fills one cover page of a PDF form from an Info record: createPdf sets the file paths, opens the
 * document through createDoc, draws labels and fields from top to bottom, and returns
 * finalizeDoc's result. Layout comes from inherited defaults such as defY and defFontS, which are
 * reassigned between calls, so the order of statements decides positions and fonts. The y that
 * each drawParag returns is passed to the next field so that the label and its value share a row.
 */
package s1122;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot {
	String txt = "";

	//----------------------------------------------------------------------------
	public String createPdf(Info info, String fisPDF, String fisXML, String fisATT){
		// Paths must be set before createDoc; if createDoc returns non-empty text, that text is
		// returned unchanged and nothing is drawn.
		setParams(fisPDF,fisXML,fisATT);
		this.txt = createDoc(false);
		if (this.txt!=null && !this.txt.equals(""))
			return this.txt;
		//*********	de aici operatii pe pdf
		try {
			double y;
			String s=null;

			//Generare PDF

			drawParag(" ");

			// The blank paragraph above is drawn before these defaults are assigned.
			defX = 40;
			defY = 820;
			defH = 13;
			defW = 100;
			defFontS =16;
			defOptions=16;

			s="Tip situatie financiara: "+info.getValue("tip_bilant");
			y=drawParag(s, 380.0, null, null, null, 128);

			// Each subtraction from defY opens a gap before the next line, and each defFontS value
			// holds for all later calls until it is reassigned.
			defY -= 20;
			defFontS =12;

			y=drawParag("Suma de control: ", 320.0, null, null, null, 128);
			drawField("totalPlata_A",   info._sumaControl,		420.0, y, 130.0, null, 15);

			defY -= 80;
			defFontS =10;
			y=drawParag("Entitatea");
			// These three fields take no x or y, zero height and option 1024, unlike the visible
			// fields, which pass 15; d_rec always holds a single space.
			drawField("d_rec",   " ",			null, null, 20.0, 0.0, 1024);
			drawField("luna_r",   info._luna,				null, null, 20.0, 0.0, 1024);
			drawField("an_r",   info._an,				null, null, 20.0, 0.0, 1024);
			drawField("den",   info._denumire,				80.0, y, 480.0, null, 15);
			y=drawParag("Adresa");
			drawField("adresa",   info._adresa,				80.0, y, 480.0, null, 15);
			y=drawParag("Numar din registrul comertului");
			// numarul din registrul comertului vine in campul _telefon
			drawField("reg",   info._telefon,				180.0, y, 100.0, null, 15);
			drawParag("Cod unic de inregistrare", 320.0, y);
			drawField("cif",   info._cif,						440.0, y, 120.0, null, 15);
			y=drawParag("Forma de proprietate");
			
			// codul formei de proprietate vine in campul _fax
			int val;
			// Catching Throwable maps a null, empty or non-numeric _fax to 0, which no case
			// matches, so the ownership text becomes empty.
			try { val=Integer.parseInt(info._fax); } catch (Throwable e) { val=0; }
			// For example, _fax 35 gives SC cu raspundere limitata; codes not listed, such as 16
			// or 45, give an empty string.
			switch (val) {
				case 11: { s="Regii autonome"; break; }	
				case 12: { s="SC cu capital integral de stat"; break; }
				case 13: { s="Alte unitati economice de stat netransformate în SC sau regii autonome"; break; }
				case 14: { s="Companii si societati nationale"; break; }
				case 15: { s="Societati comerciale reprezentand filiale ale unor societati comerciale cu capital integral de stat"; break; }
				case 21: { s="SC cu capital de stat autohton si de stat strain (capital de stat sub 50%)"; break; }
				case 22: { s="SC cu capital de stat si privat autohton si strain (capital de stat sub 50%)"; break; }
				case 23: { s="SC cu capital de stat si privat autohton (capital de stat sub 50%)"; break; }
				case 24: { s="SC cu capital de stat si privat strain (capital de stat sub 50%)"; break; }
				case 25: { s="SC cu capital de stat autohton si de stat strain (capital de stat >= 50 %)"; break; }
				case 26: { s="SC cu capital de stat si privat autohton si strain (capital de stat >= 50 %)"; break; }
				case 27: { s="SC cu capital de stat si privat autohton (capital de stat >= 50 %)"; break; }
				case 28: { s="SC cu capital de stat si privat strain (capital de stat >= 50 %)"; break; }
				case 29: { s="Societati comerciale reprezentand filiale ale unor societati comerciale cu capital majoritar de stat"; break; }
				case 31: { s="SC in nume colectiv"; break; }
				case 32: { s="SC in comandita simpla"; break; }
				case 33: { s="SC in comandita pe actiuni"; break; }
				case 34: { s="SC pe actiuni"; break; }
				case 35: { s="SC cu raspundere limitata"; break; }
				case 36: { s="Societati agricole"; break; }
				case 37: { s="SC cu capital de stat, privatizate în cursul anului de raportare"; break; }
				case 41: { s="Cooperative de consum"; break; }
				case 42: { s="Cooperative mestesugaresti"; break; }
				case 43: { s="Cooperative si asociatii agricole netransformate"; break; }
				case 44: { s="Cooperative de credit"; break; }
				case 50: { s="SC apartinand organizatiilor si institutiilor politice si obstesti"; break; }
				default: { s=""; }
			}
			
			// x 180 plus width 380 ends at x 560, the same right edge as the 80 + 480 fields.
			drawField("forma_proprietate",   s,			180.0, y, 380.0, null, 15);
			y=drawParag("CAEN");
			// codul CAEN vine in campul _mail
			drawField("caen",   info._mail,				80.0, y, 480.0, null, 15);

			// text
			defY -= 70;
			defFontS =16;
			y=drawParag("Situatii financiare incheiate la 31.12."+info._an+" de catre entitatile al caror exercitiu", 40.0, null, null, null, 128);
			y=drawParag("financiar coincide cu anul calendaristic", 40.0, null, null, null, 128);
			defY -= 20;
			defFontS =16;
			y=drawParag("F10 - BILANT", 40.0, null, null, null, 128);
			y=drawParag("F20 - CONTUL DE PROFIT SI PIERDERE", 40.0, null, null, null, 128);
			y=drawParag("F30 - DATE INFORMATIVE", 40.0, null, null, null, 128);
			y=drawParag("F40 - SITUATIA ACTIVELOR IMOBILIZATE", 40.0, null, null, null, 128);
			defY -= 50;
			y=drawParag("Indicatori", 40.0, null, null, null, 128);
			defFontS =14;
			// Each indicator draws its label at size 14 and its value at size 10, so the size is
			// set back to 14 before every label.
			y=drawParag("1. Capital", 140.0);
			defFontS =10;
			drawField("capital", info.getValue("capital"),	300.0, y, 100.0, null, 15);
			defFontS =14;
			y=drawParag("2. Capitaluri proprii", 140.0);
			defFontS =10;
			drawField("capitaluri_proprii", info.getValue("capitaluri_proprii"),	300.0, y, 100.0, null, 15);
			defFontS =14;
			y=drawParag("3. Capitaluri - Total", 140.0);
			defFontS =10;
			// The field is named capitaluri but reads the Info key capitaluri_total.
			drawField("capitaluri", info.getValue("capitaluri_total"),	300.0, y, 100.0, null, 15);
			defFontS =14;
			y=drawParag("4. Profit / pierdere", 140.0);
			defFontS =10;
			drawField("profit", info.getValue("profit"),	300.0, y, 100.0, null, 15);

			defY -= 70;
			defFontS =16;
			y=drawParag("ADMINISTRATOR,", 40.0, null, null, null, 128);
			// Passing the y returned for ADMINISTRATOR puts INTOCMIT at x 300 on the same row,
			// forming two signature columns.
			y=drawParag("INTOCMIT,", 300.0, y, null, null, 128);
			defY -= 20;
			defFontS =10;
			y=drawParag("Numele si prenumele");
			y=drawParag("Numele si prenumele", 300.0, y);
			// drawField also returns a y, which is reused so the intocmit name shares this row;
			// the administrator column shows _prenumeDeclar and the other column shows
			// _numeDeclar.
			y=drawField("nume_admin",	info._prenumeDeclar,	null, null, 240.0, null, 15);
			drawField("nume_intocmit",	info._numeDeclar,		300.0, y, 260.0, null, 15);
			defY -= 10;
			y=drawParag("Calitatea", 300.0);
			drawField("calitatea", info._functieDeclar, 300.0, null, 260.0, null, 15);
			defY -= 10;
			y=drawParag("Nr. de inregistrare in organismul profesional", 300.0);
			drawField("nri", info.getValue("nri"),		300.0, null, 260.0, null, 15);

			defY -= 100;
			// The text is S1122_ followed by info._version; for example, version 2 gives S1122_2.
			drawField("universalCode",	"S1122_"+info._version,		460.0, null, 100.0, null, 15);
		}
		catch (Throwable e1) {
				// Any Throwable while drawing returns text starting with eroare scriere PDF, and
				// finalizeDoc is skipped.
				return "eroare scriere PDF: "+e1.toString();
		}
		//*********
		return finalizeDoc();
	}

	//---------------------------
	public int getZipOption() { return 1; }

}
