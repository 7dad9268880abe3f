package telnerex.cte.util;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Text;

import java.lang.reflect.Method;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Util class to provide utilities for working with java5 enums.
 *
 * Enum values are looked up in resource bundles first; if that fails the
 * text of the Text annotation on the enum member, or the enum name itself,
 * is used.
 */
public class EnumUtil
{
    /**
     * Same as getI18n( null, type ).
     */
    public static String getI18n( Enum type )
    {
        return getI18n( null, type );
    }

    public static String getI18n( ResourceBundle resourceBundle, Enum type )
    {
        if ( type == null )
        {
            return null;
        }

        if ( ! Application.noExternalise )
        {
            try
            {
                // Enums in telnerex.msgs packages are keyed by their simple class name and value,
                // all others by their name only.
                if ( resourceBundle != null )
                {
                    if ( type.getClass().getPackage().getName().startsWith("telnerex.msgs") )
                    {
                        return resourceBundle.getString( type.getClass().getSimpleName() + "." + type );
                    }
                    else
                    {
                        return resourceBundle.getString( type.name() );
                    }

                }

                if ( type.getClass().getPackage().getName().startsWith("telnerex.msgs") )
                {
                    //Package is following naming convention, so use the resource bundle for the package instead of class.
                    ResourceBundle bundle = ResourceBundle.getBundle( type.getClass().getPackage().getName() + ".MessageBundle" );
                    if ( bundle != null )
                    {
                        return bundle.getString( type.getClass().getSimpleName() + "." + type );
                    }
                }
                else
                {
                    ResourceBundle bundle = ResourceBundle.getBundle( type.getClass().getCanonicalName() );
                    if ( bundle != null )
                    {
                        return bundle.getString( type.name() );
                    }
                }
            }
            catch ( Exception e )
            {
                // Exception occurred trying to get the externalized value of enum, now try using the non externalized
                // value. Falling down to use non externalized values.
            }
        }

        // using the annotation on member to display the non externalized value of enum.
        try
        {
            return checkExternalise( type.getClass().getField( type.name() ).getAnnotation( Text.class ).text().replace( "_", " " ) );
        }
        catch ( Exception e1 )
        {
            return checkExternalise( type.toString().replace( "_", " " ) );
        }
    }

    public static String checkExternalise( String text )
    {
        return Application.noExternalise ? "$" + text : text;
    }

    public static <T> T getEnum( T[] values, int type )
    {
        for ( Object o : values )
        {
            //no other way to do this
            if ( ( (Enum)o ).ordinal() == type )
            {
                return (T)o;
            }
        }
        return values[0];
    }

    public static int getEnumValue( Enum value )
    {
        if ( value instanceof CVEnum )
        {
            return ( (CVEnum)value ).getEnumValue();
        }

        try
        {
            Method m = value.getClass().getDeclaredMethod( "getEnumValue" );
            return (Integer)m.invoke( value );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        // Fall back to the ordinal for enums without a getEnumValue method.
        return value.ordinal();
    }

    public static <T extends Enum> T getEnum( Class<T> clazz, int type )
    {
        for ( Enum o : clazz.getEnumConstants() )
        {
            //no other way to do this
            if ( o instanceof CVEnum )
            {
                if ( ( (CVEnum)o ).getEnumValue() == type )
                {
                    return (T)o;
                }
            }
            else
            {
                if ( o.ordinal() == type )
                {
                    return (T)o;
                }
            }
        }
        return null;
    }

    public static Vector getAllEnumValue( Object value )
    {
        Vector ret = new Vector();

        if ( !( value instanceof Enum ) )
        {
            return ret;
        }

        Object[] enums = value.getClass().getEnumConstants();
        for ( Object enum1 : enums )
        {
            ret.add( EnumUtil.getI18n( (Enum)enum1 ) );
        }
        return ret;
    }

    public static String getLabel( ResourceBundle bundle, String className, String memberName )
    {
        if ( Application.noExternalise )
        {
            try
            {
                return getNonExternalisedString( Class.forName( className ), memberName );
            }
            catch ( ClassNotFoundException e ) {
                throw new RuntimeException(e);
            }
        }
        return getExternalisedString( bundle, className, memberName );
    }

    public static String getLabel( ResourceBundle bundle, Class _class, String memberName )
    {
        if ( Application.noExternalise )
        {
            return getNonExternalisedString( _class, memberName );
        }
        return getExternalisedString( bundle, _class.getSimpleName(), memberName );
    }

    private static String getExternalisedString( ResourceBundle bundle, String className, String memberName )
    {
        try
        {
            return bundle.getString( className + "." + memberName );
        }
        catch ( Exception e )
        {
            return "$" + EncoderUtil.getDisplayableText( memberName, null );
        }
    }

    private static String getNonExternalisedString( Class _class, String memberName )
    {
        try
        {
            Text annotation = _class.getDeclaredField( memberName ).getAnnotation( Text.class );
            if ( annotation.text().equals( "" ) )
            {
                throw new Exception();
            }
            return annotation.text();
        }
        catch ( Exception e1 )
        {
            return EncoderUtil.getDisplayableText( memberName, null );
        }
    }
}
