/*
 * Loads table rows page by page from binary blocks that are spooled to a temporary cache file.
 * addPagedData turns each incoming block into a page record holding its row count, byte size and
 * file offset, parses rows only for the first block, and appends the bytes to the file through
 * saveData. load later reads a page's block back and parses it with an item iterator, or, once
 * sortBy has run, reads each row on its own through per-row stubs. sortBy collects one column
 * value per row across every page, sorts the stubs and deals them back to the pages in order. Each
 * block holds a 4-byte item count, 4 skipped bytes, then per item a 4-byte type, a 4-byte size and
 * the payload.
 */
package telnerex.cte.component.table;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class CachedPagingLoader<T> extends AbstractPagedDataLoader<T> {

    /**
     * Page record that locates its block in the cache file; fileOffset equals the sum of the byte
     * sizes of all earlier pages, because blocks are appended in page order.
     */
    public class OldPageData extends AbstractPagedDataLoader.PageData<T> {
        public int fileOffset;
        public int byteSize;
        /**
         * Null until sortBy has run; then holds this page's share of the sorted row stubs, and
         * load reads rows through them instead of through the block.
         */
        public List<Item> stubbedData;

        /**
         * Carries over the counts and the file location, but not the parsed rows or the stubs.
         */
        @Override
        public PageData<T> copy() {
            OldPageData page = new OldPageData();
            page.rowCount = this.rowCount;
            page.rowStart = this.rowStart;
            page.fileOffset = this.fileOffset;
            page.byteSize = this.byteSize;
            return page;
        }
    }

    /**
     * Kept open after the first write so later blocks are appended in order; findCacheFile is
     * created together with it on the first saveData call.
     */
    protected FileOutputStream cacheStream = null;

    protected File findCacheFile = null;

    /**
     * Stub for one row built by sortBy: absolute payload offset in the cache file, payload size,
     * item type and the sort key.
     */
    class Item {
        int offset;

        int size;

        int type;

        /**
         * Column value used as the sort key; may be null.
         */
        Object value;

        T item;
    }

    /**
     * Does nothing when the page is null or already parsed. The file reads run inside
     * doPrivileged, so they are checked against this class's own permissions rather than its
     * callers'. Synchronized so concurrent load calls on one loader run one at a time.
     */
    @Override
    public synchronized void load(final PageData<T> page) throws Exception {
        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {

            public Object run() throws Exception {
                OldPageData oldPage = (OldPageData) page;
                if (oldPage == null) {
                    return null;
                }
                if (oldPage.getDatas() == null) {
                    if (oldPage.stubbedData != null) {
                        /*this is already sorted index.*/
                        oldPage.setDatas(new ArrayList<T>());
                        RandomAccessFile rStream = new RandomAccessFile(findCacheFile, "r");
                        for (Item i : oldPage.stubbedData) {
                            // Each stub offset points straight at the payload, past the item's
                            // type and size fields, so only the payload bytes are read.
                            rStream.seek(i.offset);
                            byte arr[] = new byte[i.size];
                            rStream.readFully(arr);
                            oldPage.getDatas().add(createRowObject(arr, i.size, i.type));
                        }
                        rStream.close();
                    } else {
                        RandomAccessFile rStream = new RandomAccessFile(findCacheFile, "r");
                        // Unsorted page: its whole block sits contiguously at fileOffset, as laid
                        // out by addPagedData.
                        rStream.seek(oldPage.fileOffset);
                        byte arr[] = new byte[oldPage.byteSize];
                        rStream.readFully(arr);
                        rStream.close();
                        processData(createItemIterator(arr), oldPage);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Parses every remaining item into the page's row list, creating the list if absent when an
     * item arrives, so a block with no items leaves a null list null. Returns true here;
     * addPagedData stops before recording or saving a page when an override returns false.
     */
    protected boolean processData(ItemIterator<T> iterator, PageData<T> page) throws Exception {
        while (iterator.next()) {
            if (page.getDatas() == null) {
                page.setDatas(new ArrayList<T>());
            }
            page.getDatas().add(iterator.getItem());
        }
        return true;
    }

    /**
     * Hook for subclasses with another block layout; the default reads the count, type and size
     * layout described above.
     */
    protected ItemIterator<T> createItemIterator(byte[] arr) {
        return new DeafultItemIterator(arr);
    }

    /**
     * Builds one row from an item's payload bytes alone; size and type are passed separately
     * because the item header is not included.
     */
    protected abstract T createRowObject(byte[] message, int itemSize, int itemType) throws Exception;

    /**
     * The first call creates the temporary cache file, marks it for deletion when the JVM exits,
     * and opens the append stream. Flushing after each write lets the RandomAccessFile readers in
     * load and sortBy1 see the bytes at once.
     */
    protected void saveData(byte[] data) throws Exception {
        if (findCacheFile == null) {
            findCacheFile = File.createTempFile("pattern", ".suffix");
            findCacheFile.deleteOnExit();
            cacheStream = new FileOutputStream(findCacheFile);
        }
        cacheStream.write(data);
        cacheStream.flush();
    }

    /**
     * Runs the sort inside doPrivileged because it reads every block from the cache file.
     */
    public void sortBy(final int column, final IColumnValue<T> cv, final boolean aOrder) {
        AccessController.doPrivileged(new PrivilegedAction<Object>() {

            public Object run() {
                sortBy1(column, cv, aOrder);
                return null;
            }
        });
    }

    /**
     * Needs the cache file to exist, since every page is reread from it, including pages whose
     * rows are already parsed.
     */
    public void sortBy1(final int column, final IColumnValue<T> cv, final boolean aOrder) {
        try {
            List<Item> stubbedData = new ArrayList<Item>();
            try {
                for (PageData<T> _page : pagedDatas) {

                    OldPageData page = (OldPageData) _page;
                    RandomAccessFile rStream = new RandomAccessFile(findCacheFile, "r");
                    rStream.seek(page.fileOffset);
                    byte arr[] = new byte[page.byteSize];
                    rStream.readFully(arr);
                    rStream.close();
                    ItemIterator<T> iterator = createItemIterator(arr);
                    while (iterator.next()) {
                        Item item = new Item();
                        // The iterator offset is relative to the block, so the page's file offset
                        // is added; a page at 100 with its first payload at 16 gives 116.
                        item.offset = page.fileOffset + iterator.getItemOffset();
                        item.size = iterator.getItemSize();
                        item.type = iterator.getItemType();
                        Object value = cv.getColumnValue(iterator.getItem(), column);
                        item.value = value;
                        stubbedData.add(item);
                    }
                }
            } catch (ConcurrentModificationException e) {
                Utilities.showErrorMessage(CteStringBank.Data_is_being_loaded6_Please_wait666.getI18n());
                return;
            } catch (Error e) {
                Utilities.showErrorMessage(MessageFormat.format(CteStringBank.Failed_to_sort710012.getI18n(), e.getMessage()));
            }

            Collections.sort(stubbedData, new Comparator<Item>() {

                // Identical references, including two nulls, are equal. A null value ranks after
                // non-null ones in ascending order and before them in descending order. Comparable
                // values use the first value's compareTo; others compare by their toString text.
                public int compare(Item o1, Item o2) {
                    int factor = aOrder ? 1 : -1;
                    if (o1.value == o2.value) {
                        return 0;
                    }
                    if (o1.value == null) {
                        return factor;
                    }
                    if (o2.value == null) {
                        return -factor;
                    }
                    if (o1.value instanceof Comparable) {
                        return factor * ((Comparable) o1.value).compareTo(o2.value);
                    }
                    return factor * o1.value.toString().compareTo(o2.value.toString());
                }
            });

            /*
             * now reset the data. and set the stubbed Data.
             */
            for (PageData<T> _cpage : this.pagedDatas) {
                // Clearing the parsed rows makes load rebuild each page from its stubs. Pages take
                // sorted stubs in order, each as many as its row count: with pages of 3 and 2 rows
                // and 5 sorted stubs, the first 3 go to page one and the last 2 to page two.
                _cpage.setDatas(null);
                ArrayList<Item> l = new ArrayList<Item>();
                ((OldPageData) _cpage).stubbedData = l;
                for (int i = 0; i < _cpage.getRowCount(); i++) {
                    l.add(stubbedData.remove(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one block as a new page. The first page starts at file offset 0 and row 0; each
     * later page starts where the previous one ends in both bytes and rows, so a previous page at
     * offset 0 with 120 bytes and 4 rows gives offset 120 and row start 4. Exceptions are printed
     * and swallowed.
     */
    protected void addPagedData(byte[] data) {
        try {
            boolean add = false;
            if (this.pagedDatas.size() == 0) {
                add = true;
            }
            OldPageData cPage = new OldPageData();
            ItemIterator<T> iterator = this.createItemIterator(data);
            // The item count comes from the block header, read when the iterator is built, before
            // any item is parsed.
            int count = iterator.getItemCount();
            Logger.instance().println(new Object[] {"noOfElements=", count});
            cPage.byteSize = data.length;
            cPage.rowCount = iterator.getItemCount();
            if (!add) {
                OldPageData old = (OldPageData) this.pagedDatas.get(this.pagedDatas.size() - 1);
                cPage.fileOffset = old.fileOffset + old.byteSize;
                cPage.rowStart = old.rowStart + old.rowCount;
            }

            /*
             * if the data is more than 1 page, dont store the values.
             */
            if (this.pagedDatas.size() == 0) {
                // Only the first block is parsed now; later pages stay unparsed until load is
                // called for them.
                if (!this.processData(iterator, cPage)) {
                    return;
                }
            }
            this.pagedDatas.add(cPage);
            this.rowCount += cPage.rowCount;
            if (model != null) {
                // The table refresh is posted to the Swing event thread.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        model.fireTableDataChanged();
                    }
                });
            }
            // Saved only after the page is recorded, and skipped when processData returned false,
            // so pages and file blocks stay in step and the offsets computed above match the file.
            saveData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks a block sequentially, reading each item's header and payload, and tracks where each
     * payload starts within the block.
     */
    public class DeafultItemIterator implements ItemIterator<T> {
        private DataInputStream messageData;

        private int noOfItemsInMessage;

        private int currentIteratorIndex;

        private int itemSize;

        private byte[] item;

        /**
         * -1 until the first next call; afterwards the block-relative start of the current
         * payload.
         */
        int offset = -1;

        private int itemType;

        /**
         * Reads the item count and skips the next 4 header bytes. If the header cannot be read the
         * count stays 0, so the iterator yields no items.
         */
        public DeafultItemIterator(byte[] arr) {
            messageData = new DataInputStream(new ByteArrayInputStream(arr));
            try {
                noOfItemsInMessage = messageData.readInt();
                messageData.skipBytes(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public int getItemOffset() {
            return offset;
        }

        public T getItem() throws Exception {
            return createRowObject(item, itemSize, itemType);
        }

        public int getItemSize() {
            return itemSize;
        }

        /**
         * True until as many items have been read as the header declared.
         */
        public final boolean hasNext() {
            if (noOfItemsInMessage == currentIteratorIndex) {
                return false;
            }
            return true;
        }

        public boolean next() throws IOException {
            if (!hasNext()) {
                return false;
            }
            /*
             * the first item's bytes follow the 8 byte header and its own
             * type and size (8 bytes); each later item follows the previous
             * item's bytes and its own type and size.
             */
            if (offset == -1) {
                offset = 16;
            } else {
                // First payload at 16 with size 5 ends at 20, the next type and size take 21 to
                // 28, so the next payload starts at 29, which is 16 + 8 + 5.
                offset += 8 + itemSize;
            }

            /*
             * first we are reading item type(4 bytes). then next 4
             * bytes are item size.
             */
            itemType = messageData.readInt();
            itemSize = messageData.readInt();
            item = new byte[itemSize];
            // readFully throws EOFException if the block holds fewer bytes than the declared size.
            messageData.readFully(item, 0, itemSize);
            currentIteratorIndex++;
            return true;
        }

        public int getItemCount() {
            return noOfItemsInMessage;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
