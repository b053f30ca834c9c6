/*
 * Plugin entry point: on enable it reads a prefix and four messages from the config, translating
 * '&' colour codes, and stores them in static fields before starting the rotating broadcast. The
 * automessage command, for holders of automessage.use, shows an info line or reloads the config.
 */
package me.Evberen.AutoMessage;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public static String prefix;
    public static String message1;
    public static String message2;
    public static String message3;
    public static String message4;
    public static Main instance;
    
    public void onEnable()
    {
    	// get configs
    	prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("PREFIX"));
		message1 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE1"));
		message2 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE2"));
		message3 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE3"));
		message4 = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("MESSAGE4"));
		
		Bukkit.getConsoleSender().sendMessage("[AutoMessage] Enabling AutoMessage plugin!");
        // Must come after the five reads above, since the broadcast captures the static fields
        // when built.
        new AutoMessage(this);
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        
        instance = this;
    }
    
    public void onDisable(){
    	saveConfig();
    }
    
    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
    {   
        
        if(sender.hasPermission("automessage.use") && cmd.getName().equalsIgnoreCase("automessage")){
        	if (args.length == 0){
        		sender.sendMessage(prefix + "\u00a77Basic Automessage plugin!");
        	}
        	else if (args[0].equalsIgnoreCase("reload")){
        		// Only the config is reloaded; the static message fields and the running broadcast
        		// keep their earlier texts.
        		this.reloadConfig();
        		sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("RELOADCONFIG")));
        	}
        	else{
        		// Any argument other than reload gets the NOPERM text.
        		sender.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NOPERM")));
        	}
        }
        
        // Returning true means Bukkit never shows the command's usage text.
        return true;
    }

}
