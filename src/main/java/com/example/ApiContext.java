package com.example;

/**<br />
 * Every Data Operation object needs a strong reference and<br />
 * {@link BaseOperation} needs a weak reference to it. <br />
 * Given that, any class that needs a call back from BaseOperation
 * will have to implement {@link ApiContext}<br />
 *
 */
public interface ApiContext {
}
