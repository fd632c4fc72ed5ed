// Stand-in for Google Mobile Ads' ad request and its builder (a_2), under the names the splash
// uses (not on Maven Central).
package c.c.b.a.a;

public class e_2
{
    public e_2(a_2 builder)
    {
    }

    public static class a_2
    {
    }
}
