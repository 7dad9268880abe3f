package telnerex.cte.component;

public class SaveOptions {
}
