/*
 * Generic callback with one method for a result and one for an error.
 */
package com.example;

public interface Callback2<Data, Error> {

    void onSuccess(Data data);

    void onError(Error error);
}
