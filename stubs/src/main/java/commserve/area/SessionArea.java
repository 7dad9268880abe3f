// Stand-in CommServe (stubs/): answers of the session (domain list, time zone, preferences, OS types, SSO provider). Not the real server.
package commserve.area;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeSet;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.EVGui.GetOSTypeListResp;
import telnerex.msgs.EVGui.OSIdType;
import telnerex.msgs.EVGui.OSType;
import telnerex.msgs.EVGui.UMDSProviderCheckReq;
import telnerex.msgs.EVGui.UMDSProviderCheckResp;
import telnerex.msgs.TMMsg.TimeZoneInfo;
import telnerex.msgs.TMMsg.TimeZoneListResp;
import telnerex.sys.SSOManager;

/**
 * The session's answers around login: the domain list (the CommCell), the CommServe's time zone
 * and the user's capabilities, the time zone list, the user's saved preferences, the OS types of
 * the clients, and the pre-login single sign-on provider check.
 */
public class SessionArea implements Area {

    /** Every capability bit the console knows (GUIMessage.USER_CAP_*): a master user has them all. */
    private static final int ALL_CAPABILITIES = 1 | 2 | 4 | 8 | 128 | 256 | 512 | 2048 | 4096 | 8192 | 16384 | 32768 | 131072;

    public void register(CommServe server) {
        server.type(37, this::domains);
        server.type(2623, this::timeZone);
        server.method("getUserPreferences", this::preferences);
        server.method("saveUserPreferences", request -> {
            if (request.arg(1) instanceof String) {
                CommCell.set(request.getSession().getUser(), "preferences", request.textArg(1));
            }
            request.end();
        });
        server.xml("TMMsg.TimeZoneListReq", (request, message) -> timeZones());
        server.xml("EVGui.GetOSTypeListReq", (request, message) -> osTypes(request.data()));
        server.xml("EVGui.UMDSProviderCheckReq", (request, message) -> provider(request.data(), (UMDSProviderCheckReq) message));
    }

    /** 37 → 9/1012: the CommCell {id, name}, its host, the installed agent types; then the end. */
    private void domains(Request request) throws Exception {
        Element commcell = request.data().root();
        Reply reply = request.reply();
        reply.out().writeIDNameItem(2018, CommCell.id(commcell), CommCell.name(commcell));
        reply.out().writeIDNameItem(2019, CommCell.id(commcell), CommCell.attr(commcell, "host"));
        TreeSet<Integer> appTypes = new TreeSet<Integer>();
        for (Element agent : request.data().all("agent")) {
            appTypes.add(CommCell.intAttr(agent, "appType"));
        }
        for (int appType : appTypes) {
            reply.out().writeIDItem(7440, appType);
        }
        request.send(9, 1012, reply);
        request.send(8, 1012, request.reply());
    }

    /** 2623: the CommServe's zone {daylight, 86400 - offset s, name}, then the user's capabilities. */
    private void timeZone(Request request) throws Exception {
        Element commcell = request.data().root();
        Element user = request.getSession().getUser();
        Reply reply = request.reply();
        reply.out().writeIDIDNameItem(2627, 0, 86400 - CommCell.intAttr(commcell, "tzOffset"), CommCell.attr(commcell, "timeZone"));
        int capabilities = "true".equals(CommCell.attr(user, "master")) ? ALL_CAPABILITIES : CommCell.intAttr(user, "capabilities");
        reply.out().writeIDNameItem(2051, capabilities, "");
        request.send(reply);
        request.end();
    }

    /** The user's saved preferences XML as the first item; no item where none are saved. */
    private void preferences(Request request) throws Exception {
        String preferences = CommCell.attr(request.getSession().getUser(), "preferences");
        if (!preferences.isEmpty()) {
            Reply reply = request.reply();
            reply.out().writeNameItem(9002, preferences);
            request.send(reply);
        }
        request.end();
    }

    /** The zones of the Java runtime, one per region name and UTC, each with 86400 - its offset in seconds as bias. */
    private static TimeZoneListResp timeZones() {
        TimeZoneListResp response = new TimeZoneListResp();
        List<TimeZoneInfo> zones = new ArrayList<TimeZoneInfo>();
        int id = 0;
        for (String name : TimeZone.getAvailableIDs()) {
            if (name.indexOf('/') < 0 && !"UTC".equals(name) || name.startsWith("Etc/") || name.startsWith("SystemV/")) {
                continue;
            }
            TimeZoneInfo zone = new TimeZoneInfo();
            zone.setTimeZoneID(++id);
            zone.setTimeZoneName(name);
            zone.setBias(86400 - TimeZone.getTimeZone(name).getRawOffset() / 1000);
            zones.add(zone);
        }
        response.setTimeZone(zones);
        return response;
    }

    /** The OS types of the data's clients (os="Windows", "Unix", "NetWare"), by their numbers. */
    private static GetOSTypeListResp osTypes(CommCell data) {
        TreeSet<OSType> found = new TreeSet<OSType>();
        for (Element client : data.all("client")) {
            for (OSType type : OSType.values()) {
                if (type.name().equalsIgnoreCase("OSTYPE_" + CommCell.attr(client, "os"))) {
                    found.add(type);
                }
            }
        }
        List<OSIdType> types = new ArrayList<OSIdType>();
        for (OSType type : found) {
            OSIdType entry = new OSIdType();
            entry.setOsId(type.getEnumValue());
            entry.setOsType(type);
            types.add(entry);
        }
        return new GetOSTypeListResp(types);
    }

    /**
     * The single sign-on provider of the user's domain (ssoprovider elements of the data): its id
     * (0: none), whether SSO is on, its service principal in the form SSOManager reads, its realm.
     */
    private static UMDSProviderCheckResp provider(CommCell data, UMDSProviderCheckReq message) {
        String domain = message.getProvider().getDomainName();
        UMDSProviderCheckResp response = new UMDSProviderCheckResp();
        response.setHasProvider(0);
        response.setSsoEnabled(0);
        for (Element provider : data.all("ssoprovider")) {
            if (domain != null && CommCell.attr(provider, "domain").equalsIgnoreCase(domain)) {
                response.setHasProvider(CommCell.id(provider));
                response.setSsoEnabled(CommCell.intAttr(provider, "enabled"));
                response.setBFullyQualifiedName(SSOManager.SimpleEncodeDecode.encode(CommCell.attr(provider, "principal")));
                response.setDomainName(CommCell.attr(provider, "realm"));
            }
        }
        return response;
    }
}
