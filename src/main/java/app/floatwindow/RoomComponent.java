/*
 * Base class whose onStart and onStop hooks do nothing until subclasses override them.
 */
package app.floatwindow;

/**
 * 房间组件基类
 */
public class RoomComponent {

    public void onStart() {
        
    }

    public void onStop() {
        
    }
}
