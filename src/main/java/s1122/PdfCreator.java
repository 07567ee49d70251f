/*
 * Passes the declaration name and its version table to the inherited initializer when constructed,
 * and reports a fixed zip option.
 */
package s1122;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {

	public static final String DECLARATION_name = "s1122";
	private static String[] _dateVersionTable = {
  "2011-01 P1.1.1 0 2011-12-28",
  "2018-06 P2.0.2 1 2025-11-20"
  };

  public PdfCreator() {
    initialize(DECLARATION_name, _dateVersionTable);
  }
  public int getZipOption() { return -2; }
  
} // class PdfCreator
