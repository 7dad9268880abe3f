package telnerex.menu;

import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.help.HelpManager;
import telnerex.cte.util.Logger;
import telnerex.features.dc.DCFrame;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.util.Enumeration;

import javax.help.HelpSet;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This class asynchronously loads the help files
 */

public class HelpInitializer implements HelpBrokerCreatedListener
{
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static HelpInitializer instance = null;

	private HelpManager helpManager;

	private static boolean loadHelpOnInstance;

	private HelpInitializer()
	{
		helpManager = HelpManager.getInstance();
	}

	public static HelpInitializer getInstance()
	{
		if (instance == null)
			instance = new HelpInitializer();

		return instance;
	}

	private void loadHelpBrokers()
	{
		// Loading runs on a shared pool thread so the caller returns at once. The result comes
		// back through helpBrokerCreated.
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				loadHelpBrokers2();
			}
		});
	}

	/**
	 * This method is called asynchronously when all of the main
	 * CVBrowser windows are created. This function will load
	 * all the help sets and brokers it finds.
	 */
	private void loadHelpBrokers2()
	{
		try
		{
			// Load the helpset in this jar
			String jarFilePath = "";
			jarFilePath += RuntimeContext.instance().getCodeBase();

			// Makes sure exactly one slash comes before the relative part. For example, "x/lib"
			// becomes "x/lib/../CommServe/Help/".
			if (!jarFilePath.endsWith("/"))
			{
				jarFilePath += "/";
			}

			jarFilePath += "../CommServe/Help/";

			// Gives "TelneRexHelpSet-web.hs" when running as an applet and
			// "TelneRexHelpSet-appl.hs" otherwise.
			String helpSetFileName = "TelneRexHelpSet-" + (RuntimeContext.
					isApplet() ? "web" : "appl") + ".hs";

			//load the helpset, helpbroker asynchronously, passing this object to be called back
			// when helpbroker's ready
			HelpSetLoader helpSetLoader = new HelpSetLoader(jarFilePath +
					helpSetFileName, "mainBroker", this);
			helpSetLoader.getHelpBroker();
		}
		catch (Exception e)
		{
			Object[] value =
			{
				"Help set loading failed: " + e
			};
			Logger.instance().println(value);
			helpBrokerCreated("mainBroker", null);
		}
	}

	/**
	 * Returns the main helpset
	 */
	public HelpSet getMainHelpSet()
	{
		return helpManager.getMainHelpSet();
	}

	public HelpSet getHelpSetByName(String p_helpSetName)
	{
		if (helpManager.getMainHelpSet() == null)
		{
			return null;
		}

		Enumeration enm = helpManager.getMainHelpSet().getHelpSets();
		HelpSet set;

		while (enm.hasMoreElements())
		{
			set = (HelpSet) enm.nextElement();
			// Matches the help set's toString, ignoring case. The first match wins.
			if (set.toString().equalsIgnoreCase(p_helpSetName))
			{
				return set;
			}
		}
		return null;
	}

	private TelneRexHelpBroker getMainHelpBroker()
	{
		return helpManager.getHelpBroker();
	}

	/**
	 * This method is called back when the helpset loading
	 * (and help broker) creation is done.
	 */

	public void helpBrokerCreated(String brokerName, TelneRexHelpBroker broker)
	{
		// A null broker means the help set failed to load, so nothing is stored or bound.
		if (broker == null)
		{ //exception in loading help set.
			return;
		}

		UIDefaults uiDefaults = UIManager.getDefaults();
		uiDefaults.put("ClassLoader", this.getClass().getClassLoader());

		// Only the main broker updates the manager. Other broker names stop after the ClassLoader
		// entry.
		if (brokerName.equals("mainBroker"))
		{
			helpManager.setHelpBroker(broker);
			HelpSet set = helpManager.getFirstHelpSet();

			if (set == null || set.getHomeID() == null)
			{

			}
			else
			{
				// Binds the help key to BaseFrame if it exists, otherwise to DCFrame.
				if (BaseFrame.isCreated())
				{

					getMainHelpBroker().enableHelpKey(BaseFrame.instance(), set.getHomeID().id, set);
				}
				else
				{
					getMainHelpBroker().enableHelpKey(DCFrame.getInstance(), set.getHomeID().id, set);
				}

			}

			// Counts the nested help sets. The count is 0 if there are none.
			Enumeration enm = getMainHelpBroker().getHelpSet().getHelpSets();
			int count = 0;

			while (enm.hasMoreElements())
			{
				count++;
				enm.nextElement();
			}

			helpManager.setHelpSetCount(count);
		}
	}

	/*
	 * returns the ID of the homelike for the main helpset
	 */
	public String getHomeID()
	{
		if (getMainHelpBroker() == null)
			return null;
		if (getMainHelpBroker().getHelpSet().getHomeID() != null)
			return getMainHelpBroker().getHelpSet().getHomeID().id;

		else
		{
			Enumeration enm = getMainHelpBroker().getHelpSet().getHelpSets();
			HelpSet set;

			while (enm.hasMoreElements())
			{
				set = (HelpSet) enm.nextElement();
				Object[] value =
				{
					"Name = " + set.toString()
				};
				Logger.instance().println(value);

				// Uses the first nested set that has a home ID and copies it to the main set, so
				// later calls take the first branch.
				if (set.getHomeID() != null && set.getHomeID().id != null)
				{
					getMainHelpBroker().getHelpSet().setHomeID(set.getHomeID().
							id);
					return set.getHomeID().id;
				}

			}
		}
		return null;
	}

	/**
	 * Each call with true starts a new asynchronous load. Passing false only records the flag.
	 */
	public synchronized static void setLoadHelpOnInstance(boolean value)
	{
		loadHelpOnInstance = value;

		if (loadHelpOnInstance)
		{
			getInstance().loadHelpBrokers();
		}
	}

	public static boolean getLoadHelpOnInstance()
	{
		return loadHelpOnInstance;
	}

	public HelpSet getFirstHelpSet()
	{
		return helpManager.getFirstHelpSet();
	}

	public int getHelpSetCount()
	{
		return helpManager.getHelpSetCount();
	}

	public void resetHelp()
	{
		helpManager.resetHelp();
	}

	//Getter
	public TelneRexHelpBroker getHelpBroker()
	{
		return helpManager.getHelpBroker();
	}

	public void appExit()
	{
		// Only clears the flag. A load that is already running is not stopped.
		loadHelpOnInstance = false;
	}
}
