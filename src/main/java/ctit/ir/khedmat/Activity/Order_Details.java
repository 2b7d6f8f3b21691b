/*
 * Title-only screen; Simple_Page inflates the header and finishes on back.
 */
package ctit.ir.khedmat.Activity;

/**
 * Order details: the header alone (see Simple_Page).
 */
public class Order_Details extends Simple_Page {

    public Order_Details() {
        super("جزئیات سفارش");
    }
}
