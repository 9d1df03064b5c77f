/*
 * Marker interface adding nothing to Component; Widget extends it.
 */
package com.example;

public interface Renderable extends Component {

}
