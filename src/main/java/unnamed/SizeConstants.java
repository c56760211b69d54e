/*
 * Declares one shared int array that every implementing adapter inherits.
 */
package unnamed;

public interface SizeConstants {

    static final int[] sizes ={1, 8, 18};
}
