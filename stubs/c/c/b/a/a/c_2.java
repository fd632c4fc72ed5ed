// Stand-in for Google Mobile Ads' ad listener, under the name the splash uses (not on Maven
// Central): q() the ad closed, C() it loaded, s(errorCode) it failed to load.
package c.c.b.a.a;

public abstract class c_2
{
    public void q()
    {
    }

    public void C()
    {
    }

    public void s(int errorCode)
    {
    }
}
