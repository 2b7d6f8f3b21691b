/*
 * Gives Simple_Page its title; the header layout and back handling are inherited.
 */
package ctit.ir.khedmat.Activity;

/**
 * The user's messages: the header alone (see Simple_Page).
 */
public class Message_User_Activity extends Simple_Page {

    public Message_User_Activity() {
        super("پیام ها");
    }
}
