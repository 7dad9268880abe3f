package telnerex.cte.component;

public class MyTransferHandler {
}
