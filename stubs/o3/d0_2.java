// Stand-in for ExoPlayer 2.19.1's HandlerWrapper (minified o3.d0_2).
package o3;

import android.os.Handler;

public class d0_2
{
    public Handler a;

    public d0_2(Handler handler)
    {
        a = handler;
    }

    public boolean c(Runnable runnable)
    {
        return a.post(runnable);
    }

    /**
     * Wraps a new message per call, while ExoPlayer's wrapper reuses pooled ones.
     */
    public Message a(int what, Object obj)
    {
        return new Message(a.obtainMessage(what, obj));
    }

    public static class Message
    {
        public android.os.Message message;

        public Message(android.os.Message message)
        {
            this.message = message;
        }

        /** Sends the message to its handler. */
        public void a()
        {
            message.sendToTarget();
        }
    }
}
