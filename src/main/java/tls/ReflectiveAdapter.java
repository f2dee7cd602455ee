/*
 * Final subclass that hands a Class to BaseAlpnNegotiator, passing on its NoSuchMethodException.
 */
package tls;

public final class ReflectiveAdapter extends BaseAlpnNegotiator
{
  public ReflectiveAdapter(Class clazz)
    throws NoSuchMethodException
  {
    super(clazz);
  }
}
