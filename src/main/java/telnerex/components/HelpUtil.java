/*
 * Builds ordered lists of help topic IDs for dialogs and tabs, opens the help viewer for a
 * component, and reads the Help annotation on an enum constant. The three ID builders share one
 * scheme: a topic prefix, then candidate keys built from tab, entity type, operation, app group,
 * app name and client OS. Each key is inserted at the front of the list, so the most specific key
 * ends up first. Entity details come from AppGroupHierarchy, ClientsNode and AppTypesUtil, and are
 * looked up only when the entity's application or client id is positive. Each builder logs its
 * finished list through printHelpIdsList before returning it.
 */
package telnerex.components;

import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.client.ClientNode;
import telnerex.cte.common.xml.Help;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.treenode.ClientsNode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class HelpUtil {

	/**
	 * to get the key map (list) from the enum for mapping as string for glue
	 * help.
	 */
	public static List<String> getHelpIds(IContext ctx, Enum tabEnum,
			GenericEntity entity, TaskOperationType operationType) {

		// Every add below goes to index 0, so the last and most specific candidate built is first
		// in the returned list, and the entity-type key is last.
		final List<String> list = new ArrayList<String>();

		// Entities with an application id use the module extension for 511111, the same value
		// getAppTypeIdForHelp returns for dialogs in ida packages; all others use -1.
		final String ext = Utilities
				.getHelpModuleExtension(entity.getApplicationId() > 0 ? 511111
						: -1);
		final String preId = "english-en-us-" + ext
				+ "-NO_TOCHEADINGS.txt-";
		final String DEL = "$";

		// The parenthesised tab name is the suffix of compound keys; for example, entity type
		// CLIENT on tab GENERAL gives prefix + "CLIENT(GENERAL)".
		final String tabName = "(" + tabEnum.name() + ")";

		AppGroupDef appDef = null;
		String clientOS = null;
		// A null type leaves entityType null, which skips every key that needs it.
		String entityType = (entity.get_type_(false) == null ? null : entity
				.get_type_(false).name());

		if (entity.getApplicationId() > 0) {
			appDef = AppGroupHierarchy.getAppGroupDef(ctx, entity
					.getApplicationId());
		}

		if (entity.getClientId() > 0) {
			ClientNode clNode = ClientsNode.instance(ctx).getClientForId(
					entity.getClientId());
			if (clNode != null) {
				// A client id with no matching node leaves clientOS null, which drops the ClientOS
				// key.
				clientOS = (clNode.isUnixOS() ? "UNIX" : "WINDOWS");
			}
		}

		String appName = "";
		if (entity.getApplicationId() > 0) {
			String typeName = AppTypesUtil.getAppTypeName(entity.getApplicationId());
			if (typeName != null) {
				// Spaces become underscores so the name fits in a topic ID; a missing type name
				// leaves appName empty and skips keys 10 and 11.
				appName = typeName.replaceAll(" ", "_");
			}
		}

		// 6. EntityType$Tab name$
		if (entityType != null) {
			list.add(0, preId + entityType + tabName);
		}

		// 7. Tab name
		if (tabEnum.name() != null) {
			list.add(0, preId + tabEnum.name());
		}

		// 8. OperationType(BACKUP etc.)
		if (operationType == TaskOperationType.SEARCH) {
			// SEARCH is mapped to RESTORE before any operation key is built, so search dialogs
			// resolve to restore topics.
			operationType = TaskOperationType.RESTORE;
		}
		if (operationType != null) {
			list.add(0, preId + operationType + tabName);
		}

		// 9. OperationType$AppGroup Name
		if (appDef != null && operationType != null) {
			list.add(0, preId + operationType + DEL + appDef.getName() + tabName);
		}
		if (appName.length() > 0) {

			// 10. OperationType$AppName
			if (operationType != null) {
				list.add(0, preId + operationType + DEL + appName + tabName);
			}

			// 11. EntityType$ClientOS$AppName
			if (clientOS != null && entityType != null) {
				list.add(0, preId + entityType + DEL + clientOS + DEL + appName
						+ tabName);
			}
		}

		Object[] tmp = { "The Help mapping for tab : " + tabEnum.name() };
		Logger.instance().println(tmp);
		printHelpIdsList(list);

		return list;
	}

	/**
	 * Returns the help app type id, which differs for dialogs from the ida
	 * packages.
	 */
	public static final int getAppTypeIdForHelp(Object dialog) {
		int appTypeId = -1;

		// This is a substring match on the fully qualified class name, so any class whose name
		// contains ".ida" yields 511111 and every other class yields -1.
		if (dialog.getClass().getName().indexOf(".ida") > -1) {
			appTypeId = 511111;
		}
		return appTypeId;
	}

	/**
	 * Display the help.
	 */
	public static void showHelp(JComponent comp) {
		CVHelp cvHelp = new CVHelp(comp);

		String modulceName = Utilities.getHelpModuleTitle(-1);

		cvHelp.createHelpBroker(modulceName);

		// The class name's dots become underscores, so telnerex.components.Foo maps to the prefix
		// followed by telnerex_components_Foo.
		String topic = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"
				+ comp.getClass().getName().replaceAll("\\.", "_");

		if (Application.instance().isAddInGui()) {
			topic = topic + "_" + StringBank.ADDIN_PREFIX;
		}

		cvHelp.setCurrentID(topic);

		cvHelp.displayHelp();

	}

	/**
	 * to get the help annotation for the tab.
	 */
	public static Help getHelp(Enum enum1) {
		try {
			// Enum constants are public fields named after the constant, so getField finds them;
			// an unannotated constant gives null, and a reflection error prints its trace and also
			// returns null.
			Field field = enum1.getClass().getField(enum1.name());
			return field.getAnnotation(Help.class);

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * to get the help key as per content id in help file.
	 */
	public static List<String> getHelpIdsForConfigDialogs(IContext ctx,
			int appTypeForHelp, Enum tabEnum, GenericEntity entity) {

		final List<String> list = new ArrayList<String>();

		final String ext = Utilities.getHelpModuleExtension(appTypeForHelp);
		final String preId = "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-";
		final String DEL = "$";

		final String tabName = "(" + tabEnum.name() + ")";

		AppGroupDef appDef = null;
		String clientOS = null;
		String entityType = (entity.get_type_(false) == null ? null : entity
				.get_type_(false).name());

		if (entity.getApplicationId() > 0) {
			appDef = AppGroupHierarchy.getAppGroupDef(ctx, entity
					.getApplicationId());
		}

		if (entity.getClientId() > 0) {
			ClientNode clNode = ClientsNode.instance(ctx).getClientForId(
					entity.getClientId());
			if (clNode != null) {
				clientOS = (clNode.isUnixOS() ? "UNIX" : "WINDOWS");
			}
		}

		String appName = "";
		if (entity.getApplicationId() > 0) {
			String typeName = AppTypesUtil.getAppTypeName(entity.getApplicationId());
			if (typeName != null) {
				appName = typeName.replaceAll(" ", "_");
			}
		}

		// 1. TAB Name
		if (tabEnum.name() != null) {
			// The plain tab name is added first here, so the later front inserts push it to the
			// end; with only entity type and tab set, the list is [prefix+type(tab), prefix+tab].
			list.add(0, preId + tabEnum.name());
		}

		// 2. EntityType$Tab name$
		if (entityType != null) {
			list.add(0, preId + entityType + tabName);
		}

		// 3. EntityType$AppGroup Name$<Select the desired tab>
		if (appDef != null && entityType != null) {
			list.add(0, preId + entityType + DEL + appDef.getName() + tabName);
		}

		// 4. EntityType$AppName$<Select the desired tab>
		if (appName.length() > 0 && entityType != null) {
			list.add(0, preId + entityType + DEL + appName + tabName);

			// 5.EntityType$ClientOS$AppName$<Select the desired
			// tab>
			if (clientOS != null) {
				list.add(0, preId + entityType + DEL + clientOS + DEL + appName
						+ tabName);
			}
		}

		Object[] tmp = { "The Help mapping for tab\\dialog : "
				+ tabEnum.name() };
		Logger.instance().println(tmp);
		printHelpIdsList(list);

		return list;
	}

	public static List<String> getHelpIdsForNormalDialogs(IContext ctx,
			Enum titleEnum, Enum<?> tabEnum) {

		final List<String> list = new ArrayList<String>();

		final String preId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
		final String DEL = "$";
		// A null tabEnum yields only the title key, if any; with both enums null the returned list
		// is empty.
		String tabName = null;
		if (tabEnum != null) {
			tabName = "(" + tabEnum.name() + ")";
		}

		if (tabName != null) {
			list.add(0, preId + tabEnum.name());
		}

		if (titleEnum != null) {

			if (titleEnum.name() != null && tabName != null) {
				list.add(0, preId + titleEnum.name() + tabName);
			} else if (titleEnum.name() != null) {
				list.add(0, preId + titleEnum.name());
			}

		}

		// String concatenation renders a null enum as "null", so this log line is safe with either
		// argument missing.
		Object[] tmp = { "The Help mapping for tab\\dialog : " + titleEnum
				+ "_" + tabEnum };
		Logger.instance().println(tmp);
		printHelpIdsList(list);

		return list;
	}

	
	/**
	 * To print list of Help IDs used.
	 */
	public static void printHelpIdsList(List list) {
		int cnt = 0;
		// Numbering starts at 1 in list order, so entry 1 is the most specific key.
		for (Object obj : list) {
			cnt++;
			Logger.instance().println(new Object[] { cnt + ". " + obj });
		}
	}

	/**
	 * To check whether Module id is valid for help
	 */
	public static boolean isValidIdForNewHelp(int appType) {

		if (appType >= 128) {
			return true;
		}

		switch (appType) {
		case 106:
			return true;
		}

		// Each branch returns true, so the result is true for every appType.
		return true;
	}
}
