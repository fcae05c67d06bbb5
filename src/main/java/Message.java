/**
 * Fixed texts for the panel below the animation; the line breaks fit them to the text area's
 * width.
 */
public class Message {
    // this class contains the strings
    // for the labels that explain the process
    // of the algorithm to the user.

    public  String StartMessage(){
        // Also shown again by GraphicsPanel.Reset, so it should describe the state after a reset.
        return("Click the sort button to sort list using the\nrecursive quick sort algorithm.");
    }

    public String FirstPartitionMessage(){
        return("Recursively create a new partition and pivot value.");
    }

    public String LeftPartitionMessage(){
        return("Search left side of partition for a value that is\ngreater than the pivot value.");
    }

    public String RightPartitionMessage(){
        return("Search right side of partition for a value that is\nless than the pivot value.");
    }

    public String SwapMessage(){
        return("Swap the two values.");
    }

    public String FinishedMessage(){
        return("List is sorted!");
    }

}
