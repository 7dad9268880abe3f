/*
 * Holds one saved console layout: the bar, frame and document layout strings plus the saved
 * dockable-frame and document-frame infos. BaseFrame fills it through UIPersistenceUtils.getLayout
 * on exit and reads both lists back when restoring.
 */
package telnerex.frame;

import telnerex.cte.component.dock.LoaderContext;

import java.util.ArrayList;
import java.util.List;

public class FeaturePersistence
{ 
   private String dockBarLayout;
   private String dockFrameLayout;
   private String documentLayout;
   /**
    * Both lists start empty and are returned directly; there are no setters, so callers add to the
    * returned list.
    */
   private List<LoaderContext.FrameInfo> frames = new ArrayList<LoaderContext.FrameInfo>();   
   private List<LoaderContext.FrameInfo> dFrames = new ArrayList<LoaderContext.FrameInfo>();   

   public String getDockBarLayout()
   {
      return dockBarLayout;
   }

   public void setDockBarLayout(String dockBarLayout)
   {
      this.dockBarLayout = dockBarLayout;
   }

   public String getDockFrameLayout()
   {
      return dockFrameLayout;
   }

   public void setDockFrameLayout(String dockFrameLayout)
   {
      this.dockFrameLayout = dockFrameLayout;
   }

   public String getDocumentLayout()
   {
      return documentLayout;
   }

   public void setDocumentLayout(String documentLayout)
   {
      this.documentLayout = documentLayout;
   }

   public List<LoaderContext.FrameInfo> getFrames()
   {
      return frames;
   }

   public List<LoaderContext.FrameInfo> getDocFrames()
   {
      return dFrames;
   }

}
