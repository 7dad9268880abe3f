// Stand-in CommServe (stubs/): one request of the console, with the means to answer it. Not the real server.
package commserve;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.net.IdNameItem;
import telnerex.net.GUIServer;

/**
 * One request: its frame fields and items; for a generic request (GUIServer.GENERIC_REQUEST) its
 * method name and arguments. Replies go to the request's sequence number.
 */
public class Request {

    /** One item of the request: its type and its bytes. */
    public static class Item {
        public final int type;
        public final byte[] data;

        Item(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        /** The first int of the item. */
        public int id() {
            return data.length < 4 ? 0 : ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8) | (data[3] & 0xff);
        }

        /** The text after the first int, without its zero padding. */
        public String name() {
            return data.length < 4 ? "" : trim(data, 4);
        }

        /** The whole item as text, without its zero padding. */
        public String text() {
            return trim(data, 0);
        }

        private static String trim(byte[] bytes, int from) {
            int end = from;
            while (end < bytes.length && bytes[end] != 0) {
                end++;
            }
            return new String(bytes, from, end - from, StandardCharsets.UTF_8);
        }
    }

    private final Session session;
    private final int type;
    private final int subtype;
    private final int sqn;
    private final List<Item> items;
    private String method;
    private final List<Object> args = new ArrayList<Object>();

    Request(Session session, int type, int subtype, int sqn, List<Item> items) {
        this.session = session;
        this.type = type;
        this.subtype = subtype;
        this.sqn = sqn;
        this.items = items;
        if (subtype == GUIServer.GENERIC_REQUEST && !items.isEmpty() && items.get(0).type == GUIServer.METHOD_ITEM) {
            method = items.get(0).text();
            int[] next = {1};
            while (next[0] < items.size() && items.get(next[0]).type != 2052) {
                args.add(argument(next));
            }
        }
    }

    private Object argument(int[] next) {
        Item item = items.get(next[0]++);
        switch (item.type) {
            case GUIServer.ARG_INT_ITEM:
                return item.id();
            case GUIServer.ARG_LONG_ITEM:
                try {
                    return new DataInputStream(new ByteArrayInputStream(item.data)).readLong();
                } catch (IOException e) {
                    return 0L;
                }
            case GUIServer.ARG_TEXT_ITEM:
                return item.text();
            case GUIServer.ARG_IDNAME_ITEM:
                return new IdNameItem(item.id(), item.name());
            case GUIServer.ARG_LIST_ITEM:
                List<Object> list = new ArrayList<Object>();
                for (int i = item.id(); i > 0 && next[0] < items.size(); i--) {
                    list.add(argument(next));
                }
                return list;
            case GUIServer.ARG_XML_ITEM:
                try {
                    return XMLDecoder.decode(item.text());
                } catch (Exception e) {
                    return item.text();
                }
            default:
                return null;
        }
    }

    public Session getSession() {
        return session;
    }

    public CommServe getServer() {
        return session.getServer();
    }

    public CommCell data() {
        return session.getServer().data();
    }

    public int getType() {
        return type;
    }

    public int getSubtype() {
        return subtype;
    }

    public int getSqn() {
        return sqn;
    }

    public List<Item> items() {
        return items;
    }

    /** The first item of this type, or null. */
    public Item item(int itemType) {
        for (Item item : items) {
            if (item.type == itemType) {
                return item;
            }
        }
        return null;
    }

    /** The method name of a generic request, else null. */
    public String getMethod() {
        return method;
    }

    /**
     * The arguments of a generic request: Integer (ints and booleans), Long, String,
     * IdNameItem, List, null, or the decoded object of an XML argument (its text where it does not
     * decode). A tree node goes as its entity (a GenericEntity).
     */
    public List<Object> args() {
        return args;
    }

    public Object arg(int index) {
        return index < args.size() ? args.get(index) : null;
    }

    /** An int, boolean or id-name argument as a number (its id); 0 where it is none of these. */
    public int intArg(int index) {
        Object arg = arg(index);
        if (arg instanceof Number) {
            return ((Number) arg).intValue();
        }
        if (arg instanceof IdNameItem) {
            return ((IdNameItem) arg).getId();
        }
        if (arg instanceof String) {
            try {
                return Integer.parseInt(((String) arg).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public long longArg(int index) {
        Object arg = arg(index);
        return arg instanceof Number ? ((Number) arg).longValue() : intArg(index);
    }

    /** A text argument, or the name of an id-name argument; "" where there is none. */
    public String textArg(int index) {
        Object arg = arg(index);
        if (arg instanceof IdNameItem) {
            return ((IdNameItem) arg).getName();
        }
        return arg == null ? "" : arg.toString();
    }

    /** A new reply whose items go out with send. */
    public Reply reply() {
        return new Reply();
    }

    /** Sends the reply as a data frame (type 9) with the request's subtype. */
    public void send(Reply reply) throws IOException {
        send(9, subtype, reply);
    }

    public void send(int frameType, int frameSubtype, Reply reply) throws IOException {
        session.send(frameType, frameSubtype, sqn, reply.body());
    }

    /** Ends the reply: a type 8 frame with no items, which wakes a waiting caller. */
    public void end() throws IOException {
        send(8, subtype, new Reply());
    }

    /** Sends the error reply 9/1024 with item 2051 {code, text}. */
    public void fail(int code, String text) throws IOException {
        Reply reply = reply();
        reply.out().writeIDNameItem(2051, code, text);
        send(9, 1024, reply);
    }
}
