/*
 * One static int shared across screens; it is 0 until a menu sets it.
 */
package startv.livecricscore.freehotstartips;

/**
 * The guide entry chosen in a menu: the English menu sets 1 to 11, the Hindi menu 12 to 22, and the
 * detail screen reads it when it opens.
 */
public class QuizSelection
{
    public static int selectedId;
}
