/*
 * Four constants wrapped by DataItem.State and HomeItem.State, which compare them by reference.
 */
package app.home.model;

public enum StateItem {
    LOADING(1),
    NOT_SUPPORT(16),
    ERROR_INTERNET(256),
    ERROR_NO_DATA(4096);

    StateItem(int i) {
    }
}
