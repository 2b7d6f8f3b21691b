/*
 * Hands its Persian title to Simple_Page, which builds and wires the whole screen.
 */
package ctit.ir.khedmat.Activity;

/**
 * The user's addresses: the header alone (see Simple_Page).
 */
public class Address_List extends Simple_Page {

    public Address_List() {
        // The title is stored before onCreate runs.
        super("ادرس های من");
    }
}
