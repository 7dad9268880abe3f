package telnerex.components;

/**
 * Renames the files of a restore: the text to find in each restored file name and what replaces
 * it.
 */
public class RenameFileObject {

    private String find = "";
    private String replace = "";

    public String getFind() {
        return find;
    }

    public void setFind(String find) {
        this.find = find;
    }

    public String getReplace() {
        return replace;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }
}
