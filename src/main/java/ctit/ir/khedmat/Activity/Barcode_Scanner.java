/*
 * Supplies the title to Simple_Page; no scanning code runs on this screen.
 */
package ctit.ir.khedmat.Activity;

/**
 * Barcode scan: the header alone (see Simple_Page).
 */
public class Barcode_Scanner extends Simple_Page {

    public Barcode_Scanner() {
        super("اسکن بارکد");
    }
}
