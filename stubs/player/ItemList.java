// Stand-in for ExoPlayer's Player, as the analytics collector holds it.
package player;

public class ItemList {
}
