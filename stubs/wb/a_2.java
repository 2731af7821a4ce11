// Stand-in for an obfuscated task-failure listener holder.
package wb;

public class a_2 {
    public interface a_3 {
        void n(Throwable error);
    }
}
