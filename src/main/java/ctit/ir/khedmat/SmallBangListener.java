/*
 * Called from the burst's animator as it starts and as it ends.
 */
package ctit.ir.khedmat;

/**
 * Hears the start and the end of a SmallBang burst.
 */
public interface SmallBangListener {

    void onAnimationStart();

    void onAnimationEnd();
}
