/*
 * Broadcasts four prefixed messages in rotation on the main thread, one every 1200 ticks from the
 * first tick; the texts are copied from Main's static fields once, when the task is built.
 */
package me.Evberen.AutoMessage;

import org.bukkit.Bukkit;

public class AutoMessage
{
    public AutoMessage(Main mainClass){
    	Main.instance = mainClass;
    	messagebroadcast();
    }
    
    
    private void messagebroadcast()
    {
    	Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable()
    	{
    		byte index;
    		String[] messages;
    		
    		{
    			this.index = 0;
    		    this.messages = new String[] {Main.prefix + Main.message1, Main.prefix + Main.message2, Main.prefix + Main.message3, Main.prefix + Main.message4};
    		}
    		
    		@Override
    		public void run()
    		{
    			// After the fourth message the index is 4, so the next run resets it to 0 and
    			// resends the first message.
    			if (this.index < this.messages.length)
    			{
    				Bukkit.broadcastMessage(this.messages[this.index]);
    				++this.index;  
    			}
    			else{
    				this.index = 0;
    				Bukkit.broadcastMessage(this.messages[this.index]);
    				++this.index;
    			}
			}
    	}, 0L, 1200L);
    }
}
