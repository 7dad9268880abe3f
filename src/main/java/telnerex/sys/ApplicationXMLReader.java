/*
 * Reads the application.xml resource from this class's package and lets XMLDecoder fill the public
 * images field, so getImages only works after decoding has set it.
 */
package telnerex.sys;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.sys.image.ImageInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ApplicationXMLReader
{
	public Images images;

	public ApplicationXMLReader() throws Exception
	{
		InputStream is = getClass().getResourceAsStream("application.xml");
		BufferedReader bis = new BufferedReader(new InputStreamReader(is));
		String s = null;
		StringBuffer sb = new StringBuffer();
		try
		{
			while ((s = bis.readLine()) != null)
			{
				// Lines are joined with no separator, so line breaks inside text content are lost
				// before decoding.
				sb.append(s);
			}
		}
		finally
		{
			bis.close();
		}
		XMLDecoder.decode(sb.toString(), this);
	}

	public static class Images
	{
		public List<ImageInfo> image = new ArrayList<ImageInfo>();
	}

	public List<ImageInfo> getImages()
	{
		return images.image;
	}
}
