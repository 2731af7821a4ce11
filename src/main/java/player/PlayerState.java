/*
 * States that PlayerControls.setState maps onto overlay view visibility.
 */
package player;

public enum PlayerState {
    LOADING,
    LOADED,
    ERROR
}
