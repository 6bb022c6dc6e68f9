/*
 * Contract for producing session identifier strings.
 */
package net.valsarex;

public interface IdGenerator {

    String generate();

}
